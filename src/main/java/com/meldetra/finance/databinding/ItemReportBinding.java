/*
 * Abstract base binding for the item_report layout. It holds the ReportModel variable and the
 * arrow ImageView, and leaves setRePort to the generated implementation. Its static inflate and
 * bind factories route through DataBindingUtil, using the default component when none is given.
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
import android.widget.ImageView;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.model.ReportModel;

public abstract class ItemReportBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected ReportModel mRePort;

  @NonNull
  public final ImageView ivArrow;

  protected ItemReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
  }

  public abstract void setRePort(@Nullable ReportModel RePort);

  @Nullable
  public ReportModel getRePort() {
    return mRePort;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemReportBinding>inflate(inflater, R.layout.item_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must add the
    // root view.
    return DataBindingUtil.<ItemReportBinding>inflate(inflater, R.layout.item_report, null, false, bindingComponent);
  }

  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view. The cast relies on the view having come from item_report.
    return (ItemReportBinding)bind(bindingComponent, view, R.layout.item_report);
  }
}
