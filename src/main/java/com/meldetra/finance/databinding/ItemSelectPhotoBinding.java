/*
 * Base type of the photo-picker tile binding. It exposes the tile's CheckBox and SimpleDraweeView
 * as final public fields and has no variables. The inflate overloads build the item_select_photo
 * layout, the bind overloads wrap views already inflated from it, and the overloads without a
 * DataBindingComponent pass DataBindingUtil's default.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldetra.finance.R;

/**
 * Base binding for a photo tile of the photo picker: the image and its check box.
 */
public abstract class ItemSelectPhotoBinding extends android.databinding.ViewDataBinding {
  /**
   * Set once in the constructor, from the view with R.id.checkbox; the binding never touches its
   * checked state.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;
  /**
   * The Fresco view, from R.id.imageView, into which callers load the picture.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imageView;

  protected ItemSelectPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.CheckBox checkbox,
      com.facebook.drawee.view.SimpleDraweeView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tile is added to root at once; with false, only the layout params
    // are taken from root.
    return DataBindingUtil.<ItemSelectPhotoBinding>inflate(inflater, R.layout.item_select_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout params on the tile's root are not applied until a parent adds the
    // view.
    return DataBindingUtil.<ItemSelectPhotoBinding>inflate(inflater, R.layout.item_select_photo, null, false, bindingComponent);
  }

  public static ItemSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the item_select_photo layout.
    return (ItemSelectPhotoBinding)bind(bindingComponent, view, R.layout.item_select_photo);
  }
}
