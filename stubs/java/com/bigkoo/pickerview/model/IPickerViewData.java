// Stand-in for Android-PickerView (not served by any registry): an item that names itself on a wheel.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
