// Stand-in for Aliyun video crop (not served by any registry): the video the crop screen returns, with its length in milliseconds.
package com.aliyun.demo.crop.bean;

import java.io.Serializable;

public class AlivcCropOutputParam implements Serializable {
    private final String outputPath;
    private final long duration;

    public AlivcCropOutputParam(String outputPath, long duration) {
        this.outputPath = outputPath;
        this.duration = duration;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public long getDuration() {
        return duration;
    }
}
