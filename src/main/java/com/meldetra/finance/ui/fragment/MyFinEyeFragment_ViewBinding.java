/*
 * Binds and unbinds the three view fields of MyFinEyeFragment. The constructor looks up each view
 * by id in the given root view and casts it to the field's type, and unbind clears the stored
 * target and those fields. unbind may run only once; a second call throws IllegalStateException.
 */
package com.meldetra.finance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFinEyeFragment_ViewBinding implements Unbinder {
  private MyFinEyeFragment target;

  @UiThread
  public MyFinEyeFragment_ViewBinding(MyFinEyeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout, and the quoted field
    // name appears in that error.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFinEyeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartRefresh = null;
    target.empty = null;
  }
}
