/*
 * Connects the share layout's six clickable views to a UmengUtil: the five platform buttons call
 * onMyclick, and the cancel view calls onCancelclick. The constructor looks up each view by id in
 * the inflated layout and keeps a reference to it, so that unbind can later detach every listener
 * and drop the references.
 */
package com.meldetra.finance.utils.umeng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

public class UmengUtil_ViewBinding implements Unbinder {
  private UmengUtil target;

  /**
   * Each bound view gets its own field, kept only so unbind can remove that view's listener.
   */
  private View view2131296825;

  private View view2131296826;

  private View view2131296809;

  private View view2131296812;

  private View view2131296813;

  private View view2131297304;

  @UiThread
  public UmengUtil_ViewBinding(final UmengUtil target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the string names the bound method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'onMyclick'");
    view2131296825 = view;
    // The debouncing listener drops further clicks from these listeners until the current one has
    // been handled, so a rapid double tap calls onMyclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onMyclick'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pengyouquan, "method 'onMyclick'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onMyclick'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qqzone, "method 'onMyclick'");
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelclick'");
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; clearing target right after the check is what makes a repeat call
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops clicks from reaching the UmengUtil after unbind.
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
  }
}
