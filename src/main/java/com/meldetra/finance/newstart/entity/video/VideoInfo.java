/*
 * Holds a response that describes video streams: an integer status code, a message, and a list of
 * DataBean records, one for each stream, giving its size, dimensions, play URL and processing
 * state. The getters and setters only store and return values; they do no checks or conversion,
 * and unset fields keep Java's defaults of zero, false or null.
 */
package com.meldetra.finance.newstart.entity.video;

import java.util.List;

public class VideoInfo {

    private int code;
    private String msg;
    /**
     * setData stores the caller's list reference itself, so later changes to that list show
     * through getData, and a null list stays null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Describes one stream. Field names start with an upper-case letter while accessors use
     * ordinary bean names (Format sits behind getFormat), so a tool that maps by field name sees
     * the upper-case names and one that maps by accessor sees the lower-case ones.
     */
    public static class DataBean {

        /**
         * Height and Width are ints that read 0 until set, so a stored zero looks the same as a
         * missing value.
         */
        private int Height;
        private String PlayURL;
        private String NarrowBandType;
        private String CreationTime;
        private String Status;
        /**
         * Duration, Fps and Bitrate are kept as text rather than numbers, so callers that need
         * arithmetic must parse them and handle null or non-numeric values themselves.
         */
        private String Duration;
        private String JobId;
        /**
         * An int flag; a record where it was never set reads 0, the same as an explicit 0.
         */
        private int Encrypt;
        private int Width;
        private String Fps;
        private String Bitrate;
        /**
         * Held as a long so values above Integer.MAX_VALUE (about 2.1 billion) still fit; reads 0
         * when never set.
         */
        private long Size;
        private String Definition;
        private String Format;
        private String StreamType;
        private String PreprocessStatus;
        private String ModificationTime;
        private String Specification;

        public String getFormat() {
            return Format;
        }

        public void setFormat(String format) {
            Format = format;
        }

        public String getStreamType() {
            return StreamType;
        }

        public void setStreamType(String streamType) {
            StreamType = streamType;
        }

        public String getPreprocessStatus() {
            return PreprocessStatus;
        }

        public void setPreprocessStatus(String preprocessStatus) {
            PreprocessStatus = preprocessStatus;
        }

        public String getModificationTime() {
            return ModificationTime;
        }

        public void setModificationTime(String modificationTime) {
            ModificationTime = modificationTime;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String specification) {
            Specification = specification;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int height) {
            Height = height;
        }

        public String getPlayURL() {
            return PlayURL;
        }

        public void setPlayURL(String playURL) {
            PlayURL = playURL;
        }

        public String getNarrowBandType() {
            return NarrowBandType;
        }

        public void setNarrowBandType(String narrowBandType) {
            NarrowBandType = narrowBandType;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String creationTime) {
            CreationTime = creationTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public String getJobId() {
            return JobId;
        }

        public void setJobId(String jobId) {
            JobId = jobId;
        }

        public int getEncrypt() {
            return Encrypt;
        }

        public void setEncrypt(int encrypt) {
            Encrypt = encrypt;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int width) {
            Width = width;
        }

        public String getFps() {
            return Fps;
        }

        public void setFps(String fps) {
            Fps = fps;
        }

        public String getBitrate() {
            return Bitrate;
        }

        public void setBitrate(String bitrate) {
            Bitrate = bitrate;
        }

        public long getSize() {
            return Size;
        }

        public void setSize(long size) {
            Size = size;
        }

        public String getDefinition() {
            return Definition;
        }

        public void setDefinition(String definition) {
            Definition = definition;
        }
    }
}
