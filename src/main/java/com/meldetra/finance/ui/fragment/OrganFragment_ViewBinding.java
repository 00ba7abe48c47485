/*
 * Connects OrganFragment's four annotated view fields to views in its inflated layout and clears
 * them again on unbind. The constructor looks up each view by id and expected type, and unbind
 * nulls both those fields and its own target reference.
 */
package com.meldetra.finance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.meldetra.finance.R;

public class OrganFragment_ViewBinding implements Unbinder {
  private OrganFragment target;

  @UiThread
  public OrganFragment_ViewBinding(OrganFragment target, View source) {
    this.target = target;

    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycleList'", RecyclerView.class);
    target.recycleGrid = Utils.findRequiredViewAsType(source, R.id.recycle_grid, "field 'recycleGrid'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MaterialRefreshLayout.class);
    target.swheTv = Utils.findRequiredViewAsType(source, R.id.swhe_tv, "field 'swheTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleList = null;
    target.recycleGrid = null;
    target.swipe = null;
    target.swheTv = null;
  }
}
