// Stand-in for ImagePicker (not served by any registry): a picked picture.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /**
     * Only the path is kept here; the library's ImageItem also carries the name, size, width,
     * height, type and time added.
     */
    public String path;
}
