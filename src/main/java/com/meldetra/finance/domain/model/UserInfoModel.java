/*
 * Holds one user's profile with a getter and setter for each field and no other logic. Almost
 * every value is a String, counts and yes/no flags included, and stays null until set. isAnchor,
 * officialType and isMentor are ints that start at 0. Nothing here checks or converts values, so
 * any parsing is left to the code that reads them.
 */
package com.meldetra.finance.domain.model;

public class UserInfoModel {

    /**
     * Same name as the stored key that LoginUserInfoModel.getBeanWithValue reads into its Uid.
     */
    private String UCode;
    /**
     * LoginUserInfoModel keeps a field of the same name.
     */
    private String UTokenkey;
    private String Telephone;
    private String NickName;
    private String UserHead;
    /**
     * BeGoodCount, AttenCount, FanCount and PhotoCount are counts held as Strings, so arithmetic
     * needs parsing first and a null must be handled.
     */
    private String BeGoodCount;
    private String AttenCount;
    private String FanCount;
    private String PhotoCount;
    /**
     * IsAdmin, IsVip and IsFamous are String flags; this class does not fix which strings mean
     * yes.
     */
    private String IsAdmin;
    private String IsVip;
    /**
     * Kept as a String, unlike ReportModel, which stores its creation time as an int.
     */
    private String CreateDate;
    /**
     * LoginUserInfoModel reads a stored value under this same name into its autograph field.
     */
    private String Introduction;
    private String Sex;
    private String IsFamous;
    private String Cover;
    private String ImgCode;
    /**
     * isCompany and isSelf start in lower case but are reached through getIsCompany and getIsSelf
     * like the others.
     */
    private String isCompany;
    private String isSelf;
    private String BackgroundPath;
    private String IDCardCheck; //实名认证
    /**
     * Spelled Birthday here, while LoginUserInfoModel uses BirthDay and reads the key "birthday".
     */
    private String Birthday;
    private String Addresses;
    private String certType; //扩展信息
    private String certLastDate; //证件到期日
    private String IDCardImg;
    private String IDCardVerify; //扩展信息
    /**
     * An int flag, so an unset value and an explicit 0 read the same.
     */
    private int isAnchor; //是否绑定了直播资质
    /**
     * Defaults to 0, the same as an unset value; officialName stays null until set.
     */
    private int officialType;// 所属官方类型
    private String officialName;// 所属官方名称
    /**
     * Like isAnchor, an unset value reads as 0.
     */
    private int isMentor; //是否绑定了导师资质

    public String getUCode() {
        return UCode;
    }

    public void setUCode(String UCode) {
        this.UCode = UCode;
    }

    public String getUTokenkey() {
        return UTokenkey;
    }

    public void setUTokenkey(String UTokenkey) {
        this.UTokenkey = UTokenkey;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String Telephone) {
        this.Telephone = Telephone;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String UserHead) {
        this.UserHead = UserHead;
    }

    public String getBeGoodCount() {
        return BeGoodCount;
    }

    public void setBeGoodCount(String BeGoodCount) {
        this.BeGoodCount = BeGoodCount;
    }

    public String getAttenCount() {
        return AttenCount;
    }

    public void setAttenCount(String AttenCount) {
        this.AttenCount = AttenCount;
    }

    public String getFanCount() {
        return FanCount;
    }

    public void setFanCount(String FanCount) {
        this.FanCount = FanCount;
    }

    public String getPhotoCount() {
        return PhotoCount;
    }

    public void setPhotoCount(String PhotoCount) {
        this.PhotoCount = PhotoCount;
    }

    public String getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(String IsAdmin) {
        this.IsAdmin = IsAdmin;
    }

    public String getIsVip() {
        return IsVip;
    }

    public void setIsVip(String IsVip) {
        this.IsVip = IsVip;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getIsFamous() {
        return IsFamous;
    }

    public void setIsFamous(String IsFamous) {
        this.IsFamous = IsFamous;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getImgCode() {
        return ImgCode;
    }

    public void setImgCode(String ImgCode) {
        this.ImgCode = ImgCode;
    }

    public String getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(String isCompany) {
        this.isCompany = isCompany;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getBackgroundPath() {
        return BackgroundPath;
    }

    public void setBackgroundPath(String BackgroundPath) {
        this.BackgroundPath = BackgroundPath;
    }

    public String getIDCardCheck() {
        return IDCardCheck;
    }

    public void setIDCardCheck(String IDCardCheck) {
        this.IDCardCheck = IDCardCheck;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getAddresses() {
        return Addresses;
    }

    public void setAddresses(String Addresses) {
        this.Addresses = Addresses;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertLastDate() {
        return certLastDate;
    }

    public void setCertLastDate(String certLastDate) {
        this.certLastDate = certLastDate;
    }

    public String getIDCardImg() {
        return IDCardImg;
    }

    public void setIDCardImg(String IDCardImg) {
        this.IDCardImg = IDCardImg;
    }

    public String getIDCardVerify() {
        return IDCardVerify;
    }

    public void setIDCardVerify(String IDCardVerify) {
        this.IDCardVerify = IDCardVerify;
    }

    /**
     * Uses the getIsAnchor form and returns an int, not a boolean.
     */
    public int getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    /**
     * Returns the raw int; any non-zero check is up to the caller.
     */
    public int getIsMentor() {
        return isMentor;
    }

    public void setIsMentor(int isMentor) {
        this.isMentor = isMentor;
    }

    public int getOfficialType() {
        return officialType;
    }

    public void setOfficialType(int officialType) {
        this.officialType = officialType;
    }

    /**
     * null until set, even when officialType has a value.
     */
    public String getOfficialName() {
        return officialName;
    }

    public void setOfficialName(String officialName) {
        this.officialName = officialName;
    }
}
