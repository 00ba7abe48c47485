/*
 * Base type of the cover-grid cell binding. It exposes the cell's ImageView and holds the photo
 * variable, while the subclass decides what setting the photo does. The inflate overloads build
 * the item_select_cover layout, the bind overloads wrap views that already exist, and the
 * overloads without a DataBindingComponent use DataBindingUtil's default.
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
 * Base binding for a cover candidate in the cover grid; the activity loads the image.
 */
public abstract class ItemSelectCoverBinding extends android.databinding.ViewDataBinding {
  /**
   * Public and final: callers load the image into it directly, and the reference never changes
   * after construction.
   */
  @NonNull
  public final android.widget.ImageView imageView;
  /**
   * Holds whatever setPhoto last stored; it is null until then.
   */
  @Bindable
  protected com.meldetra.finance.domain.model.ItemArticle mPhoto;

  protected ItemSelectCoverBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The subclass only stores the value and does not trigger a rebind.
   */
  public abstract void setPhoto(@Nullable com.meldetra.finance.domain.model.ItemArticle Photo);

  @Nullable
  public com.meldetra.finance.domain.model.ItemArticle getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root at once; with false, root is used only for
    // layout params.
    return DataBindingUtil.<ItemSelectCoverBinding>inflate(inflater, R.layout.item_select_cover, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSelectCoverBinding>inflate(inflater, R.layout.item_select_cover, null, false, bindingComponent);
  }

  public static ItemSelectCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectCoverBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the item_select_cover layout.
    return (ItemSelectCoverBinding)bind(bindingComponent, view, R.layout.item_select_cover);
  }
}
