/*
 * Connects PreviewFinEyeActivity's annotated fields to views in its layout and routes clicks from
 * the three bottom views to onViewClicked. The constructor looks up each view by id, casts it to
 * the field's type, and attaches a DebouncingOnClickListener to the three clickable ones. It keeps
 * its own references to those three views so that unbind can detach their listeners after clearing
 * the activity's fields; unbind may be called only once.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.meldetra.finance.customview.DrawableCenterTextView;
import com.meldetra.finance.utils.AnimationImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreviewFinEyeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private PreviewFinEyeActivity target;

  /**
   * Held apart from target.dainzan so the listener can still be removed in unbind after the
   * activity's field has been nulled.
   */
  private View viewDainzan;

  private View viewPinglun;

  private View viewFenxiang;

  @UiThread
  public PreviewFinEyeActivity_ViewBinding(PreviewFinEyeActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewFinEyeActivity_ViewBinding(final PreviewFinEyeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws IllegalStateException naming the field if the id is absent,
    // so every bound id must exist in the inflated layout.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.guide1 = Utils.findRequiredViewAsType(source, R.id.guide1, "field 'guide1'", Guideline.class);
    target.guide2 = Utils.findRequiredViewAsType(source, R.id.guide2, "field 'guide2'", Guideline.class);
    // hengGang is declared as a plain View, so no cast is needed.
    target.hengGang = Utils.findRequiredView(source, R.id.heng_gang, "field 'hengGang'");
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contentimage = Utils.findRequiredViewAsType(source, R.id.contentimage, "field 'contentimage'", ImageView.class);
    target.shareNewHead = Utils.findRequiredViewAsType(source, R.id.share_new_head, "field 'shareNewHead'", AnimationImage.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.adImg = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'adImg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.botoom1Img = Utils.findRequiredViewAsType(source, R.id.botoom1_img, "field 'botoom1Img'", ImageView.class);
    // The lookup message names both the field and the method because the same view feeds the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.dainzan, "field 'dainzan' and method 'onViewClicked'");
    target.dainzan = Utils.castView(view, R.id.dainzan, "field 'dainzan'", DrawableCenterTextView.class);
    viewDainzan = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinglun, "field 'pinglun' and method 'onViewClicked'");
    target.pinglun = Utils.castView(view, R.id.pinglun, "field 'pinglun'", DrawableCenterTextView.class);
    viewPinglun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", DrawableCenterTextView.class);
    viewFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botoom2 = Utils.findRequiredViewAsType(source, R.id.botoom_2, "field 'botoom2'", LinearLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFinEyeActivity target = this.target;
    // A second call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.date = null;
    target.guide1 = null;
    target.guide2 = null;
    target.hengGang = null;
    target.subTitle = null;
    target.title = null;
    target.contentimage = null;
    target.shareNewHead = null;
    target.nickname = null;
    target.adImg = null;
    target.content = null;
    target.botoom1Img = null;
    target.dainzan = null;
    target.pinglun = null;
    target.fenxiang = null;
    target.botoom2 = null;
    target.bg = null;
    target.topImg = null;
    target.smartRefresh = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer reference the activity.
    viewDainzan.setOnClickListener(null);
    viewDainzan = null;
    viewPinglun.setOnClickListener(null);
    viewPinglun = null;
    viewFenxiang.setOnClickListener(null);
    viewFenxiang = null;
  }
}
