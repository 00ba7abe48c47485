/*
 * Collects the details of an order before it is confirmed; the caller fills it through setters,
 * and every value, prices and balances included, is kept as a String. The class has no getters, so
 * the values can only be read back through reflection.
 */
package com.meldetra.finance.newstart.entity.video;

/**
 * An order to confirm: what is bought (code, type, cover, author, duration, price, whether only
 * cash is accepted) and the buyer's points and cash balance.
 */
public class OrderSureBean {
    private String code;
    private String type;
    private String coverUrl;
    private String nickName;
    private String time;
    private String price;
    private String isOnlyMoney;
    private String totalTuBei;
    private String totalMoney;

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setIsOnlyMoney(String isOnlyMoney) {
        this.isOnlyMoney = isOnlyMoney;
    }

    public void setTotalTuBei(String totalTuBei) {
        this.totalTuBei = totalTuBei;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
