// Stand-in for Aliyun video crop (not served by any registry): the video handed to the crop screen.
package com.aliyun.demo.crop.bean;

import java.io.Serializable;

public class AlivcCropInputParam implements Serializable {
    private String path;
    private boolean weiShoot;

    public String getPath() {
        return path;
    }

    public void setWeiShoot(boolean weiShoot) {
        this.weiShoot = weiShoot;
    }

    public static class Builder {
        private final AlivcCropInputParam param = new AlivcCropInputParam();

        public Builder setPath(String path) {
            param.path = path;
            return this;
        }

        public AlivcCropInputParam build() {
            return param;
        }
    }
}
