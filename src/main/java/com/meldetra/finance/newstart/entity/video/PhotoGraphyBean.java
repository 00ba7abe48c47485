/*
 * Serializable holder for one picture or video item with text content. It produces JSON through
 * GsonTools and has a content getter that escapes HTML characters. String fields start as empty
 * strings, so getters return "" rather than null unless a setter is given null.
 */
package com.meldetra.finance.newstart.entity.video;

import android.text.TextUtils;

import cc.shinichi.library.tool.GsonTools;

import java.io.Serializable;

public class PhotoGraphyBean implements Serializable {
    private String picture = "";
    private String video = "";
    private String videoCover = "";
    private String content = "";
    private String content_html = "";
    private String picture_ext = "";
    private boolean annationVis = false;
    /**
     * Null until set. Java serialization of this bean throws NotSerializableException if auth
     * holds an object that is not Serializable.
     */
    private UploadAuthBean auth;
    private boolean isVideo = false;

    public PhotoGraphyBean() {

    }

    public PhotoGraphyBean(String picture, String content) {
        this.picture = picture;
        this.content = content;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public UploadAuthBean getAuth() {
        return auth;
    }

    public void setAuth(UploadAuthBean auth) {
        this.auth = auth;
    }

    public String getVideo() {
        return video;
    }

    /**
     * True when the stored path contains a slash: "/sdcard/a.mp4" gives true, "abc123" gives
     * false. Throws NullPointerException if setVideo(String) was given null.
     */
    public boolean isLocalVideo() {
        return video.contains("/");
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * This overload sets the isVideo flag, while setVideo(String) sets the path; a literal true or
     * false selects this one.
     */
    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isAnnationVis() {
        return annationVis;
    }

    public void setAnnationVis(boolean annationVis) {
        this.annationVis = annationVis;
    }

    public String getContent_html() {
        return content_html;
    }

    public void setContent_html(String content_html) {
        this.content_html = content_html;
    }

    public String getPicture_ext() {
        return picture_ext;
    }

    public void setPicture_ext(String picture_ext) {
        this.picture_ext = picture_ext;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public PhotoGraphyBean setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        // Ampersand is replaced first so later entities are not escaped twice. For example, a"b\n
        // becomes a&quot;b. Null or empty content is returned unchanged.
        return TextUtils.isEmpty(content) ? content : content.replace("&", "&amp;")
                .replace("\n", "")
                .replace("\r", "")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    @Override
    public String toString() {
        // Returns the JSON text that GsonTools.toJson builds from this object.
        return GsonTools.toJson(this);
    }

}
