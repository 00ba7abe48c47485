/*
 * ButterKnife binding that sets the pager and icon fields and gives each tab icon a click listener
 * that forwards to the activity. It keeps each tab view so unbind can remove those listeners
 * again.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

/**
 * Binds MainActivity's pager, publish button and the four bottom tab icons; the tab icons send
 * their clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listeners after the activity's fields are cleared.
   */
  private View homeShouyeView;
  private View homeOrganView;
  private View homeVoteView;
  private View homeMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // These two fields get no listener. A missing id or a wrong view type throws at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btnPublish, "field 'btnPublish'", ImageView.class);
    // The view is looked up once and used both for the field and for its listener. The message
    // names the field and the method, and it appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.home_shouye, "field 'homeShouye' and method 'onViewClicked'");
    target.homeShouye = Utils.castView(view, R.id.home_shouye, "field 'homeShouye'", ImageView.class);
    homeShouyeView = view;
    // DebouncingOnClickListener drops further clicks until its reset is posted to the main thread,
    // so a quick double tap reaches onViewClicked once. The tapped view is passed on, so
    // onViewClicked can tell the tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_organ, "field 'homeOrgan' and method 'onViewClicked'");
    target.homeOrgan = Utils.castView(view, R.id.home_organ, "field 'homeOrgan'", ImageView.class);
    homeOrganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_vote, "field 'homeVote' and method 'onViewClicked'");
    target.homeVote = Utils.castView(view, R.id.home_vote, "field 'homeVote'", ImageView.class);
    homeVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_mine, "field 'homeMine' and method 'onViewClicked'");
    target.homeMine = Utils.castView(view, R.id.home_mine, "field 'homeMine'", ImageView.class);
    homeMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.btnPublish = null;
    target.homeShouye = null;
    target.homeOrgan = null;
    target.homeVote = null;
    target.homeMine = null;

    // Removing the listeners drops their reference to the activity, which the views would
    // otherwise keep.
    homeShouyeView.setOnClickListener(null);
    homeShouyeView = null;
    homeOrganView.setOnClickListener(null);
    homeOrganView = null;
    homeVoteView.setOnClickListener(null);
    homeVoteView = null;
    homeMineView.setOnClickListener(null);
    homeMineView = null;
  }
}
