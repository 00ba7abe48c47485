/*
 * Butter Knife binding for VideoDetailsActivity. The constructor looks up each view in source and
 * stores it in the activity's field, and four of those views also get one shared debouncing click
 * listener that forwards to onViewClicked. unbind reverses this by clearing every field and
 * removing those listeners, and it can run only once per binding. Views are found by resource id,
 * so the layout must keep every id listed here.
 */
package com.meldetra.finance.newstart.ui.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.meldetra.finance.R;
import com.meldetra.finance.newstart.view.CommentExpandableListView;
import com.meldetra.finance.utils.AnimationImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the detail screen's views and sends taps on the four views @OnClick names (the follow and
 * comment buttons, which onViewClicked handles, the author's picture and the theme image) to
 * onViewClicked.
 */
public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private VideoDetailsActivity target;
  /**
   * The four clickable views are kept here so that unbind can remove their listeners.
   */
  private View guanzhuView;
  private View pinglunTvView;
  private View headView;
  private View themeMasterImgView;

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    // One listener serves all four views, and onViewClicked tells them apart by view id. Because
    // it debounces, a second tap that arrives before the first has been handled is dropped, so a
    // double tap does not act twice.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from the layout, so a layout without any of these views fails at bind time.
    guanzhuView = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.guanzhu = Utils.castView(guanzhuView, R.id.guanzhu, "field 'guanzhu'", TextView.class);
    guanzhuView.setOnClickListener(click);
    pinglunTvView = Utils.findRequiredView(source, R.id.pinglun_tv, "field 'pinglunTv' and method 'onViewClicked'");
    target.pinglunTv = Utils.castView(pinglunTvView, R.id.pinglun_tv, "field 'pinglunTv'", TextView.class);
    pinglunTvView.setOnClickListener(click);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    target.moreRecomend = Utils.findRequiredViewAsType(source, R.id.more_recomend, "field 'moreRecomend'", RecyclerView.class);
    target.baseRealtive = Utils.findRequiredViewAsType(source, R.id.base_realtive, "field 'baseRealtive'", RelativeLayout.class);
    headView = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onViewClicked'");
    target.head = Utils.castView(headView, R.id.head, "field 'head'", AnimationImage.class);
    headView.setOnClickListener(click);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", ImageView.class);
    target.idcardverify = Utils.findRequiredViewAsType(source, R.id.idcardverify, "field 'idcardverify'", ImageView.class);
    target.vipType = Utils.findRequiredViewAsType(source, R.id.vip_type, "field 'vipType'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The field title is bound to the view whose id is titledetail; the names differ.
    target.title = Utils.findRequiredViewAsType(source, R.id.titledetail, "field 'title'", TextView.class);
    target.clicks = Utils.findRequiredViewAsType(source, R.id.clicks, "field 'clicks'", TextView.class);
    target.guanzhuTimes = Utils.findRequiredViewAsType(source, R.id.guanzhu_times, "field 'guanzhuTimes'", TextView.class);
    target.morePinglun = Utils.findRequiredViewAsType(source, R.id.more_pinglun, "field 'morePinglun'", TextView.class);
    target.botoom = Utils.findRequiredViewAsType(source, R.id.botoom, "field 'botoom'", LinearLayout.class);
    target.linVideoSale = Utils.findRequiredViewAsType(source, R.id.lin_video_sale, "field 'linVideoSale'", LinearLayout.class);
    target.pinglunEdt = Utils.findRequiredViewAsType(source, R.id.pinglun_edt, "field 'pinglunEdt'", EditText.class);
    target.videoPrice = Utils.findRequiredViewAsType(source, R.id.video_price, "field 'videoPrice'", TextView.class);
    // smartJp is bound to the view whose id is smart_pic_detail.
    target.smartJp = Utils.findRequiredViewAsType(source, R.id.smart_pic_detail, "field 'smartJp'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // expandableListView is bound to the view whose id is detail_page_lv_comment.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.detail_page_lv_comment, "field 'expandableListView'", CommentExpandableListView.class);
    themeMasterImgView = Utils.findRequiredView(source, R.id.theme_master_img, "field 'themeMasterImg' and method 'onViewClicked'");
    target.themeMasterImg = Utils.castView(themeMasterImgView, R.id.theme_master_img, "field 'themeMasterImg'", ImageView.class);
    themeMasterImgView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // A second unbind throws here instead of failing later on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding keeps no reference to the activity.
    this.target = null;

    // Nulling the view fields stops the activity from holding on to the old view tree.
    target.guanzhu = null;
    target.pinglunTv = null;
    target.videoplayer = null;
    target.moreRecomend = null;
    target.baseRealtive = null;
    target.head = null;
    target.gender = null;
    target.idcardverify = null;
    target.vipType = null;
    target.name = null;
    target.date = null;
    target.title = null;
    target.clicks = null;
    target.guanzhuTimes = null;
    target.morePinglun = null;
    target.botoom = null;
    target.linVideoSale = null;
    target.pinglunEdt = null;
    target.videoPrice = null;
    target.smartJp = null;
    target.scrollview = null;
    target.expandableListView = null;
    target.themeMasterImg = null;

    // Removing the listeners breaks the views' link back to the activity, which runs through the
    // click listener's call on target.
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    pinglunTvView.setOnClickListener(null);
    pinglunTvView = null;
    headView.setOnClickListener(null);
    headView = null;
    themeMasterImgView.setOnClickListener(null);
    themeMasterImgView = null;
  }
}
