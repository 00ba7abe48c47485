/*
 * Connects SettingActivity to its views: the constructor looks up seven required views under a
 * root view and stores the logout TextView in the activity's tv_logout field. Each of the seven
 * views gets a debouncing click listener that passes the clicked view to the activity's onMyclick.
 * Each of those views is kept in its own field so that unbind can later detach its listener.
 * Construction must run on the UI thread after the content view is set, and unbind may run only
 * once, because a second call throws.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296365;
  private View view2131296369;
  private View view2131296368;
  private View view2131296366;
  private View view2131296528;
  private View view2131296363;
  private View view2131296367;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes this description if the id is
    // absent, so a layout without this view fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onMyclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view2131296528 = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap calls onMyclick once. Passing p0 lets onMyclick tell
    // the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    // The remaining views are not stored in the activity; they are only routed to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_app_about, "method 'onMyclick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_cooperation, "method 'onMyclick'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache_clear, "method 'onMyclick'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhucexieyi, "method 'onMyclick'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_manage, "method 'onMyclick'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logoff, "method 'onMyclick'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is cleared before anything else, any second unbind fails at this check
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_logout = null;

    // Removing each listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the view.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
  }
}
