/*
 * Assigns FragmentVideo's commentRv, smartJp and more fields from the given source view, and sets
 * them back to null when unbind is called.
 */
package com.meldetra.finance.newstart.ui.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentVideo_ViewBinding implements Unbinder {
  private FragmentVideo target;

  @UiThread
  public FragmentVideo_ViewBinding(FragmentVideo target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    target.smartJp = Utils.findRequiredViewAsType(source, R.id.smart_jp, "field 'smartJp'", SmartRefreshLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVideo target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentRv = null;
    target.smartJp = null;
    target.more = null;
  }
}
