/*
 * Entry points for creating the gallery item binding. The inflate overloads turn the item_gallery
 * layout into views plus a binding, and the bind overloads attach a binding to views that already
 * exist. Overloads without a DataBindingComponent pass the default one from DataBindingUtil, so
 * every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id.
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
 * Base binding for a gallery item; it has no views with ids and no variables.
 */
public abstract class ItemGalleryBinding extends android.databinding.ViewDataBinding {

  protected ItemGalleryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Use this when the item has a parent, such as a list's ViewGroup, so the root's layout params
   * are taken from it; with attachToRoot false, adding the view is left to the caller.
   */
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemGalleryBinding>inflate(inflater, R.layout.item_gallery, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent and no attaching, the layout params on the item's root are not applied until a
   * parent adds the view.
   */
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemGalleryBinding>inflate(inflater, R.layout.item_gallery, null, false, bindingComponent);
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGalleryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the item_gallery layout.
    return (ItemGalleryBinding)bind(bindingComponent, view, R.layout.item_gallery);
  }
}
