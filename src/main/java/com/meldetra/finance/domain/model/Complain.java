/*
 * Holds one complaint: id, title, content, creation date, a phone number and an ordered set of
 * image entries, each reached only through plain accessors.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;
import java.util.LinkedHashSet;

public class Complain implements Serializable {

    private String CID;

    private String CTitle;
    private String CContent;

    private String CreateDate;


    /**
     * A LinkedHashSet keeps images in insertion order and drops repeats: adding "a", "b", then "a"
     * again leaves two entries, "a" before "b".
     */
    private LinkedHashSet<String> ImagesList;

    private String Telephone;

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

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    /**
     * Stores the caller's set itself, so later changes the caller makes to it show up here.
     */
    public void setImagesList(LinkedHashSet<String> imagesList) {
        ImagesList = imagesList;
    }

    public LinkedHashSet<String> getImagesList() {
        return ImagesList;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getTelephone() {
        return Telephone;
    }
}
