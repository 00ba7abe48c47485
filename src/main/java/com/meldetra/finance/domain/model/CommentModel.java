/*
 * Carries one comment's fields as received, with accessors that only read or replace them and no
 * checks of any kind.
 */
package com.meldetra.finance.domain.model;

public class CommentModel {
    /**
     * commentid is lowercase while the other keys are capitalised; the JSON key must match each
     * field's exact case.
     */
    private String commentid;
    private String Contents;
    private String Uid;
    /**
     * Kept as text and never parsed here.
     */
    private String CreateTime;
    /**
     * isZan and zan are ints, so a missing key reads as 0, the same as an explicit 0.
     */
    private int isZan;
    private int zan;
    private String NickName;
    private String Headportrait;

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getIsZan() {
        return isZan;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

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
