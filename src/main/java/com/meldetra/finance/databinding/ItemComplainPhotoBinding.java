/*
 * Holds a photo path and a Point for a complaint photo item, and offers the static factories for
 * the item_complain_photo layout. The abstract setters leave it to a subclass whether a change
 * refreshes the view. The getters read back the protected fields. All the factories go through
 * DataBindingUtil, and the variants without a DataBindingComponent use the default one.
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

/**
 * Base binding for one photo of a complaint: the file path and the display size.
 */
public abstract class ItemComplainPhotoBinding extends android.databinding.ViewDataBinding {
  /**
   * Expected to be a bare path, because the subclass prepends a file scheme before it loads the
   * image.
   */
  @Bindable
  protected String mPhoto;
  @Bindable
  protected android.graphics.Point mPoint;

  protected ItemComplainPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the path in mPhoto; the view shows whichever path was set last.
   */
  public abstract void setPhoto(@Nullable String Photo);

  @Nullable
  public String getPhoto() {
    return mPhoto;
  }

  public abstract void setPoint(@Nullable android.graphics.Point Point);

  @Nullable
  public android.graphics.Point getPoint() {
    return mPoint;
  }

  @NonNull
  public static ItemComplainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated photo view.
    return DataBindingUtil.<ItemComplainPhotoBinding>inflate(inflater, R.layout.item_complain_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemComplainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root layout parameters from the layout are not applied until the
    // view is placed in a container.
    return DataBindingUtil.<ItemComplainPhotoBinding>inflate(inflater, R.layout.item_complain_photo, null, false, bindingComponent);
  }

  public static ItemComplainPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemComplainPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the item_complain_photo layout.
    return (ItemComplainPhotoBinding)bind(bindingComponent, view, R.layout.item_complain_photo);
  }
}
