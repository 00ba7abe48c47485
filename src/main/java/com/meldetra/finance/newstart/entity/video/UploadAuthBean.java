/*
 * Holds the upload-credentials reply. Both it and DataBean are Serializable, so the reply can be
 * passed as one extra. data gives the new VideoId together with UploadAuth and UploadAddress,
 * which are passed on as received.
 */
package com.meldetra.finance.newstart.entity.video;

import java.io.Serializable;

/**
 * Reply of createUploadVideo: the credentials for uploading a video to the VOD service.
 */
public class UploadAuthBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String VideoId;
        private String UploadAuth;
        private String UploadAddress;

        public String getVideoId() {
            return VideoId;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }
    }
}
