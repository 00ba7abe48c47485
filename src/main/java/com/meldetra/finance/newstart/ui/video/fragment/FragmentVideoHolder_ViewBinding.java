/*
 * Assigns the three views that FragmentVideoHolder marks with @BindView to its fields from a
 * source view, and clears them again on unbind.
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

public class FragmentVideoHolder_ViewBinding implements Unbinder {
  private FragmentVideoHolder target;

  @UiThread
  public FragmentVideoHolder_ViewBinding(FragmentVideoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    target.smartJp = Utils.findRequiredViewAsType(source, R.id.smart_jp, "field 'smartJp'", SmartRefreshLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVideoHolder target = this.target;
    // Only one unbind is allowed; a second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentRv = null;
    target.smartJp = null;
    target.more = null;
  }
}
