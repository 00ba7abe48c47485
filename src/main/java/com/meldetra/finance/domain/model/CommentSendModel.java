/*
 * Only the new comment's id is kept; it is a String and is null if not set.
 */
package com.meldetra.finance.domain.model;

/**
 * Result of sending a comment: the new comment's id.
 */
public class CommentSendModel {
    private String commentId;

    public String getCommentId() {
        return commentId;
    }
}
