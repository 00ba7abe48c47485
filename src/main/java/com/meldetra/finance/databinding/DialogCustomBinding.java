/*
 * Declares the state that a two-button message dialog binds to: a title and a message string, two
 * button descriptors, and the dialog that owns the views. Subclasses implement the abstract
 * setters so that each one stores its value and refreshes the views. The getters return those
 * protected fields. The static inflate and bind overloads reach the dialog_custom layout through
 * DataBindingUtil and substitute the default DataBindingComponent when none is given.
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
 * Base binding for the two-button message dialog.
 */
public abstract class DialogCustomBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mMsg;
  /**
   * Descriptor for the first button; its text and click handling come from this object.
   */
  @Bindable
  protected com.meldetra.finance.view.CustomDialog.Button mButton1;
  @Bindable
  protected com.meldetra.finance.view.CustomDialog.Button mButton2;
  /**
   * Stored so that click handling can be given the dialog these views belong to.
   */
  @Bindable
  protected android.app.AlertDialog mDialog;

  protected DialogCustomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMsg(@Nullable String Msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  /**
   * The annotation allows null, so implementations must handle a missing first button.
   */
  public abstract void setButton1(@Nullable com.meldetra.finance.view.CustomDialog.Button Button1);

  @Nullable
  public com.meldetra.finance.view.CustomDialog.Button getButton1() {
    return mButton1;
  }

  /**
   * The annotation allows null; in the subclass a null second button is hidden.
   */
  public abstract void setButton2(@Nullable com.meldetra.finance.view.CustomDialog.Button Button2);

  @Nullable
  public com.meldetra.finance.view.CustomDialog.Button getButton2() {
    return mButton2;
  }

  public abstract void setDialog(@Nullable android.app.AlertDialog Dialog);

  @Nullable
  public android.app.AlertDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated content.
    return DataBindingUtil.<DialogCustomBinding>inflate(inflater, R.layout.dialog_custom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root layout parameters from the layout are not applied until the
    // view is placed in a container.
    return DataBindingUtil.<DialogCustomBinding>inflate(inflater, R.layout.dialog_custom, null, false, bindingComponent);
  }

  public static DialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCustomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the dialog_custom layout.
    return (DialogCustomBinding)bind(bindingComponent, view, R.layout.dialog_custom);
  }
}
