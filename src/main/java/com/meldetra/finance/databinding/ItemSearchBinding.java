/*
 * Abstract base binding for the item_search layout. It declares three bindable variables, the
 * ArticleHotSearchModel item data, an Integer position and a Boolean isRed, each with a getter and
 * an abstract setter for the generated subclass. The static factories inflate item_search or bind
 * an existing view through DataBindingUtil, using the default component when none is given.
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
import com.meldetra.finance.domain.model.ArticleHotSearchModel;

public abstract class ItemSearchBinding extends android.databinding.ViewDataBinding {
  /**
   * Each variable below stays null until its setter is called.
   */
  @Bindable
  protected ArticleHotSearchModel mItemData;
  /**
   * Boxed Integer rather than int, so it is null until set.
   */
  @Bindable
  protected Integer mPosition;
  /**
   * Boxed Boolean, so it is null, not false, until set.
   */
  @Bindable
  protected Boolean mIsRed;

  protected ItemSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which stores the value and schedules a rebind.
   */
  public abstract void setItemData(@Nullable ArticleHotSearchModel ItemData);

  @Nullable
  public ArticleHotSearchModel getItemData() {
    return mItemData;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setIsRed(@Nullable Boolean IsRed);

  @Nullable
  public Boolean getIsRed() {
    return mIsRed;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_search into root, attaching it only when attachToRoot is true.
    return DataBindingUtil.<ItemSearchBinding>inflate(inflater, R.layout.item_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached; the caller adds the root view itself.
    return DataBindingUtil.<ItemSearchBinding>inflate(inflater, R.layout.item_search, null, false, bindingComponent);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view; the cast assumes it came from item_search.
    return (ItemSearchBinding)bind(bindingComponent, view, R.layout.item_search);
  }
}
