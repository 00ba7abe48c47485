/*
 * Holds the follow/unfollow reply: code and msg as strings, plus data whose IsAttention gives the
 * new follow state. Because code is a String, compare it with "200".equals rather than as a
 * number.
 */
package com.meldetra.finance.newstart.entity.video;

/**
 * Reply of attentionOption (follow/unfollow): code "200" on success and the new follow state.
 */
public class BeanGuanzhu {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String IsAttention;

        public String getIsAttention() {
            return IsAttention;
        }
    }
}
