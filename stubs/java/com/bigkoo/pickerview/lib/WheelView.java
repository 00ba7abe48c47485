// Stand-in for Android-PickerView (not served by any registry): holds the divider style a picker builder takes (the wheels are NumberPickers).
package com.bigkoo.pickerview.lib;

public class WheelView {
    /**
     * Only WRAP is defined here; the library's WheelView also has FILL.
     */
    public enum DividerType { WRAP }
}
