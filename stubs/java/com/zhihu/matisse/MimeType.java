// Stand-in for Matisse (not served by any registry): the media types one may pick.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Video types only here, while the library also lists image types.
 */
public enum MimeType {
    MPEG("video/mpeg"), MP4("video/mp4"), QUICKTIME("video/quicktime"), THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"), MKV("video/x-matroska"), WEBM("video/webm"), TS("video/mp2ts"), AVI("video/avi");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.allOf(MimeType.class);
    }
}
