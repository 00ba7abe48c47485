/*
 * The comment reuses GetCommentBean.DataBean, so both replies share one comment type; the class
 * has no setters.
 */
package com.meldetra.finance.domain.bean;

/**
 * Reply to addComment: the status and the comment as stored by the server.
 */
public class AddCommentBean {
    private int code;
    private GetCommentBean.DataBean data;

    public int getCode() {
        return code;
    }

    public GetCommentBean.DataBean getData() {
        return data;
    }
}
