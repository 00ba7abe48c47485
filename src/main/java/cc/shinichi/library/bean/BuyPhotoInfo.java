/*
 * Gson fills these from a balance reply, matching keys to the field names exactly. Both balances
 * arrive as text, so any sum or comparison needs a parse by the caller.
 */
package cc.shinichi.library.bean;

/**
 * The buyer's balances shown when paying: points (图贝) and cash in yuan.
 */
public class BuyPhotoInfo {
    /**
     * Null when the reply carries no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String UserIntegration;
        private String TotalAmount;

        public String getUserIntegration() {
            return UserIntegration;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }
    }
}
