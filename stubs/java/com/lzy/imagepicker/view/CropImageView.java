// Stand-in for ImagePicker (not served by any registry): holds the crop frame shapes a picker setting takes (no cropping is offered).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }
}
