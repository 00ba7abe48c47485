/*
 * Binds each view field of PagerSnapHelperAdapter.ViewHolder to its view in an item layout, and
 * later clears those fields. The constructor looks up every view by id under the given source view
 * and assigns it to the holder. unbind then nulls the same fields and drops the holder reference
 * so the views can be released. Unbind works only once per binding instance.
 */
package com.meldetra.finance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.meldetra.finance.customview.DrawableCenterTextView;
import com.meldetra.finance.utils.AnimationImage;

public class PagerSnapHelperAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PagerSnapHelperAdapter.ViewHolder target;

  @UiThread
  public PagerSnapHelperAdapter$ViewHolder_ViewBinding(PagerSnapHelperAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws an IllegalStateException naming the quoted
    // field when the id is missing under source, and also when the view has another type. A layout
    // that lacks any of these ids therefore fails here, when the binding is created.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.newAdImg = Utils.findRequiredViewAsType(source, R.id.new_ad_img, "field 'newAdImg'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.guide1 = Utils.findRequiredViewAsType(source, R.id.guide1, "field 'guide1'", Guideline.class);
    target.guide2 = Utils.findRequiredViewAsType(source, R.id.guide2, "field 'guide2'", Guideline.class);
    // The horizontal bar field is typed as a plain View, so it is looked up without a class check.
    target.hengGang = Utils.findRequiredView(source, R.id.heng_gang, "field 'hengGang'");
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contentimage = Utils.findRequiredViewAsType(source, R.id.contentimage, "field 'contentimage'", ImageView.class);
    target.shareNewHead = Utils.findRequiredViewAsType(source, R.id.share_new_head, "field 'shareNewHead'", AnimationImage.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.adImg = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'adImg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.botoom1Img = Utils.findRequiredViewAsType(source, R.id.botoom1_img, "field 'botoom1Img'", ImageView.class);
    target.dainzan = Utils.findRequiredViewAsType(source, R.id.dainzan, "field 'dainzan'", DrawableCenterTextView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", DrawableCenterTextView.class);
    target.fenxiang = Utils.findRequiredViewAsType(source, R.id.fenxiang, "field 'fenxiang'", DrawableCenterTextView.class);
    target.botoom2 = Utils.findRequiredViewAsType(source, R.id.botoom_2, "field 'botoom2'", LinearLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is nulled, so its view fields can still be
    // cleared below.
    PagerSnapHelperAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field added to one
    // list needs adding to the other.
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
    target.dainzan = null;
    target.pinglun = null;
    target.fenxiang = null;
    target.botoom2 = null;
    target.bg = null;
  }
}
