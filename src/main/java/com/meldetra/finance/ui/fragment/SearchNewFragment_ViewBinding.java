/*
 * Looks up the search fragment's list, refresh layout and empty-message view under the root view
 * and assigns them to its fields, each required and cast to its expected type. unbind nulls those
 * fields and throws if called a second time.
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

public class SearchNewFragment_ViewBinding implements Unbinder {
  private SearchNewFragment target;

  @UiThread
  public SearchNewFragment_ViewBinding(SearchNewFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.recycleview = null;
    target.smartRefresh = null;
    target.empty = null;
  }
}
