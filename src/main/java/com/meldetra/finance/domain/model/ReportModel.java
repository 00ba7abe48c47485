/*
 * Holds one report item: id, title, content, a creation time, the posting user and a list of image
 * strings. The creation time is kept as an int but handed out as a formatted String, so its getter
 * and setter differ in type.
 */
package com.meldetra.finance.domain.model;

import com.meldetra.finance.utils.DateTimeUtil;

import java.io.Serializable;
import java.util.List;

public class ReportModel implements Serializable {

    private String CID;
    private String CTitle;
    private String CContent;
    /**
     * Stays 0 until setCreateDate is called.
     */
    private int CreateDate;
    private UserBean user;
    private List<String> imageList;

    public String getCID() {
        return CID;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public String getCTitle() {
        return CTitle;
    }

    public void setCTitle(String CTitle) {
        this.CTitle = CTitle;
    }

    public String getCContent() {
        return CContent;
    }

    public void setCContent(String CContent) {
        this.CContent = CContent;
    }

    /**
     * Turns the int into its decimal text, for example 0 becomes "0", and returns what
     * DateTimeUtil.getStringDateWithHour makes of it; nothing here checks for 0 first.
     */
    public String getCreateDate() {
        return DateTimeUtil.getStringDateWithHour(CreateDate + "");
    }

    public void setCreateDate(int CreateDate) {
        this.CreateDate = CreateDate;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * null if no list was set.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }


    /**
     * Only the nickname and head portrait of the posting user are kept.
     */
    public static class UserBean implements Serializable {

        private String NickName;
        private String Headportrait;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadportrait() {
            return Headportrait;
        }

        public void setHeadportrait(String Headportrait) {
            this.Headportrait = Headportrait;
        }
    }
}
