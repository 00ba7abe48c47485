/*
 * Binds the detail activity's views: the constructor looks up each id in a source view (the
 * window's decor view by default), casts it to the expected type and stores it in the matching
 * field. unbind nulls every field and the stored target, and only one unbind is allowed per
 * binding. Every lookup is a required one, so the layout set before binding must contain all of
 * these ids.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.meldetra.finance.R;
import com.meldetra.finance.view.GradationScrollView;
import com.youth.banner.Banner;

public class BanDetialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private BanDetialActivity target;

  @UiThread
  public BanDetialActivity_ViewBinding(BanDetialActivity target) {
    // The one-argument form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanDetialActivity_ViewBinding(BanDetialActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or has
    // another type, so a layout change surfaces here rather than as a later null.
    target.headBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'headBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", ImageView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.bank_img, "field 'bankImg'", ImageView.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", GradationScrollView.class);
    target.recycleviewNewArticle = Utils.findRequiredViewAsType(source, R.id.recycleview_new_article, "field 'recycleviewNewArticle'", RecyclerView.class);
    target.recycleviewSpecialArticle = Utils.findRequiredViewAsType(source, R.id.recycleview_special_article, "field 'recycleviewSpecialArticle'", RecyclerView.class);
    target.specialLin = Utils.findRequiredViewAsType(source, R.id.special_lin, "field 'specialLin'", LinearLayout.class);
    target.newLin = Utils.findRequiredViewAsType(source, R.id.new_lin, "field 'newLin'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MaterialRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanDetialActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first and the fields are then cleared through the local copy.
    this.target = null;

    target.headBack = null;
    target.titleTv = null;
    target.titleMore = null;
    target.relative = null;
    target.bankImg = null;
    target.bankTv = null;
    target.scrollview = null;
    target.recycleviewNewArticle = null;
    target.recycleviewSpecialArticle = null;
    target.specialLin = null;
    target.newLin = null;
    target.swipe = null;
    target.banner = null;
  }
}
