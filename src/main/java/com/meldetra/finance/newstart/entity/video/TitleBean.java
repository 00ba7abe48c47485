/*
 * A read-only pair of segment type and text, filled only by parsing; a comment's contents are a
 * sequence of these.
 */
package com.meldetra.finance.newstart.entity.video;

/**
 * A segment of a comment's contents: type "text" is plain text, "friend" an @-mention.
 */
public class TitleBean {
    private String type;
    private String text;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
