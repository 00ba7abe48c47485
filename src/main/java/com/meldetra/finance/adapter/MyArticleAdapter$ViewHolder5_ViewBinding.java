/*
 * Connects the view fields of a MyArticleAdapter.ViewHolder5 to the views in its row layout, and
 * releases them again. The constructor looks up each id in source and stores the view in the
 * matching holder field. The field name is part of each lookup message, so a missing or wrongly
 * typed view reports which field failed. unbind nulls every field the constructor set. The two run
 * in that order and once each: a second unbind finds target already cleared and throws.
 */
package com.meldetra.finance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.meldetra.finance.utils.AnimationImage;

import me.grantland.widget.AutofitTextView;

public class MyArticleAdapter$ViewHolder5_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, which uses null as its
   * already-unbound marker.
   */
  private MyArticleAdapter.ViewHolder5 target;

  @UiThread
  public MyArticleAdapter$ViewHolder5_ViewBinding(MyArticleAdapter.ViewHolder5 target,
      View source) {
    this.target = target;

    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.newAdImg = Utils.findRequiredViewAsType(source, R.id.new_ad_img, "field 'newAdImg'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.guide1 = Utils.findRequiredViewAsType(source, R.id.guide1, "field 'guide1'", Guideline.class);
    target.guide2 = Utils.findRequiredViewAsType(source, R.id.guide2, "field 'guide2'", Guideline.class);
    // hengGang is looked up as a plain View without a type check, because the holder declares it
    // as View and only sets its background color.
    target.hengGang = Utils.findRequiredView(source, R.id.heng_gang, "field 'hengGang'");
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
    target.contentimage = Utils.findRequiredViewAsType(source, R.id.contentimage, "field 'contentimage'", ImageView.class);
    target.shareNewHead = Utils.findRequiredViewAsType(source, R.id.share_new_head, "field 'shareNewHead'", AnimationImage.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.adImg = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'adImg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.botoom1Img = Utils.findRequiredViewAsType(source, R.id.botoom1_img, "field 'botoom1Img'", ImageView.class);
    target.tv_article_tag = Utils.findRequiredViewAsType(source, R.id.tv_article_tag, "field 'tv_article_tag'", TextView.class);
    target.tv_num_read = Utils.findRequiredViewAsType(source, R.id.tv_num_read, "field 'tv_num_read'", TextView.class);
    target.tv_article_date = Utils.findRequiredViewAsType(source, R.id.tv_article_date, "field 'tv_article_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArticleAdapter.ViewHolder5 target = this.target;
    // The check before clearing makes unbind single-use: a second call throws here instead of
    // nulling the fields of an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder no longer keeps the
    // row's views alive after unbinding.
    target.topImg = null;
    target.newAdImg = null;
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
    target.tv_article_tag = null;
    target.tv_num_read = null;
    target.tv_article_date = null;
  }
}
