/*
 * Connects LoginActivity's checkbox field and its click handler to the views of the layout, and
 * undoes that on unbind. The constructor looks up the checkbox and the three platform icons and
 * stores the checkbox on the activity. It gives each icon a debouncing listener that forwards to
 * OnViewClick. unbind clears those listeners and references and may be called only once.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Kept so that unbind can detach the icon listeners.
   */
  private View imgLoginWXView;
  private View imgLoginQQView;
  private View imgLoginWeiboView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is not found, naming the field or method in the message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.imgLoginWX, "method 'OnViewClick'");
    imgLoginWXView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLoginQQ, "method 'OnViewClick'");
    imgLoginQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLoginWeibo, "method 'OnViewClick'");
    imgLoginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Detaching the listeners stops the views from holding a reference back to the activity.
    imgLoginWXView.setOnClickListener(null);
    imgLoginWXView = null;
    imgLoginQQView.setOnClickListener(null);
    imgLoginQQView = null;
    imgLoginWeiboView.setOnClickListener(null);
    imgLoginWeiboView = null;
  }
}
