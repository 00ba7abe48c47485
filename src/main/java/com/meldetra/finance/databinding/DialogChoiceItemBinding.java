/*
 * Declares the bindable state of a choice row, a name and a selected flag, and the static entry
 * points that either inflate the dialog_choice_item layout or attach to a view that already
 * exists, all through DataBindingUtil. The setters are abstract, so a subclass decides how a
 * change reaches the views. The getters only read back the protected fields that the subclass
 * writes. Every overload that takes no DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for one row of the multi-choice dialog: its name and whether it is selected.
 */
public abstract class DialogChoiceItemBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the last value passed to setItemName; the subclass stores it here before it schedules a
   * rebind.
   */
  @Bindable
  protected String mItemName;
  @Bindable
  protected boolean mIsSelected;

  protected DialogChoiceItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mItemName and request a rebind so the row text follows
   * it.
   */
  public abstract void setItemName(@Nullable String ItemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  /**
   * Implementations must store the flag in mIsSelected and request a rebind so the check mark
   * follows it.
   */
  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static DialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated row.
    return DataBindingUtil.<DialogChoiceItemBinding>inflate(inflater, R.layout.dialog_choice_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the row's root layout parameters are not applied until the row is
    // added to a container.
    return DataBindingUtil.<DialogChoiceItemBinding>inflate(inflater, R.layout.dialog_choice_item, null, false, bindingComponent);
  }

  public static DialogChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChoiceItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the dialog_choice_item layout.
    return (DialogChoiceItemBinding)bind(bindingComponent, view, R.layout.dialog_choice_item);
  }
}
