/*
 * Abstract base binding for the item_report_picture layout, with a single bindable image URL
 * string. The generated implementation supplies the setter and holds the views. The static
 * factories inflate or bind through DataBindingUtil, falling back to the default component.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldetra.finance.R;

public abstract class ItemReportPictureBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  /**
   * No view fields are passed up: the layout's views are private to the implementation.
   */
  protected ItemReportPictureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemReportPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes on to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemReportPictureBinding>inflate(inflater, R.layout.item_report_picture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReportPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false.
    return DataBindingUtil.<ItemReportPictureBinding>inflate(inflater, R.layout.item_report_picture, null, false, bindingComponent);
  }

  public static ItemReportPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReportPictureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view; the cast assumes it was inflated from item_report_picture.
    return (ItemReportPictureBinding)bind(bindingComponent, view, R.layout.item_report_picture);
  }
}
