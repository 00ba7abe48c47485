/*
 * Data-binding base class for the activity_base layout that exposes its toolbar and content
 * FrameLayout as fields. The static inflate and bind overloads create a binding or attach one to
 * an existing view. The overloads without a component argument use the default
 * DataBindingComponent.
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
 * Base binding for the activity shell: a toolbar above the container that holds the screen content.
 */
public abstract class ActivityBaseBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutContent;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  protected ActivityBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.FrameLayout layoutContent,
      android.support.v7.widget.Toolbar toolbar) {
    // The base class keeps the component and the root view; _localFieldCount is the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated views are added to root; the binding is returned either
    // way.
    return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root view's layout_ attributes are not applied until the caller adds the
    // view somewhere.
    return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, such as one set with setContentView, instead of
   * inflating a new one.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the activity_base layout.
    return (ActivityBaseBinding)bind(bindingComponent, view, R.layout.activity_base);
  }
}
