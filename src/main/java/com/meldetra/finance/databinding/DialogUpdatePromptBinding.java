/*
 * Exposes the update prompt's button as a public field and holds a version bean as its single
 * bindable input. The subclass constructor passes the button in, so callers can reach it directly,
 * for example to set a click listener. The bean is set through the abstract setter, which the
 * subclass implements. The static overloads inflate the dialog_update_prompt layout or bind an
 * existing view through DataBindingUtil, using the default DataBindingComponent when none is
 * supplied.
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
 * Base binding for the app update prompt, showing the new version.
 */
public abstract class DialogUpdatePromptBinding extends android.databinding.ViewDataBinding {
  /**
   * Assigned once from the constructor argument and never replaced.
   */
  @NonNull
  public final android.widget.Button updateButton;
  /**
   * The prompt text is derived from this bean's version each time the subclass rebinds.
   */
  @Bindable
  protected com.meldetra.finance.domain.model.VersionUpdateBean mVersionUpdateBean;

  protected DialogUpdatePromptBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
  }

  /**
   * Implementations must store the bean in mVersionUpdateBean and request a rebind so the text
   * follows it.
   */
  public abstract void setVersionUpdateBean(@Nullable com.meldetra.finance.domain.model.VersionUpdateBean VersionUpdateBean);

  @Nullable
  public com.meldetra.finance.domain.model.VersionUpdateBean getVersionUpdateBean() {
    return mVersionUpdateBean;
  }

  @NonNull
  public static DialogUpdatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated prompt.
    return DataBindingUtil.<DialogUpdatePromptBinding>inflate(inflater, R.layout.dialog_update_prompt, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUpdatePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root layout parameters from the layout are not applied until the
    // view is placed in a container.
    return DataBindingUtil.<DialogUpdatePromptBinding>inflate(inflater, R.layout.dialog_update_prompt, null, false, bindingComponent);
  }

  public static DialogUpdatePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdatePromptBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the dialog_update_prompt layout.
    return (DialogUpdatePromptBinding)bind(bindingComponent, view, R.layout.dialog_update_prompt);
  }
}
