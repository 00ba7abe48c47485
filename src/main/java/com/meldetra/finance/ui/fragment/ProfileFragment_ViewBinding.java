/*
 * Binds the profile screen's views and clicks: the constructor finds five required views under the
 * given root, stores the login label in the fragment's textViewLogin field, and gives every one of
 * the five a debouncing click listener that passes the clicked view to the fragment's single
 * onMyclick handler. Each view with a listener is kept in a field here so unbind can detach it
 * later. unbind may run only once, since it clears the target before anything else.
 */
package com.meldetra.finance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View viewTextLogin;

  private View viewImageSet;

  private View viewLinPubManage;

  private View viewLinEdit;

  private View viewLinTousu;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error if the layout lacks this id; the description string
    // names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.text_login, "field 'textViewLogin' and method 'onMyclick'");
    target.textViewLogin = Utils.castView(view, R.id.text_login, "field 'textViewLogin'", TextView.class);
    viewTextLogin = view;
    // The debouncing listener lets rapid repeated taps through to onMyclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMyclick(clicked);
      }
    });
    // The remaining four views are bound only for clicks, so onMyclick has to tell them apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.image_set, "method 'onMyclick'");
    viewImageSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMyclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pub_manage, "method 'onMyclick'");
    viewLinPubManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMyclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_edit, "method 'onMyclick'");
    viewLinEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMyclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tousu, "method 'onMyclick'");
    viewLinTousu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMyclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.textViewLogin = null;

    // Removing each listener drops the anonymous classes' hold on the fragment.
    viewTextLogin.setOnClickListener(null);
    viewTextLogin = null;
    viewImageSet.setOnClickListener(null);
    viewImageSet = null;
    viewLinPubManage.setOnClickListener(null);
    viewLinPubManage = null;
    viewLinEdit.setOnClickListener(null);
    viewLinEdit = null;
    viewLinTousu.setOnClickListener(null);
    viewLinTousu = null;
  }
}
