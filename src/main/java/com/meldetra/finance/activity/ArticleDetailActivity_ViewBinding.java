/*
 * Binds the article-detail screen's views and click handlers to fields and methods of
 * ArticleDetailActivity. The two-argument constructor finds each view under a root, stores it in
 * the activity's fields, and attaches listeners that forward clicks to onMyclick or onViewClicked.
 * It also keeps its own references to the clickable views. unbind must be called once afterwards
 * to clear those fields and detach every listener.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ArticleDetailActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
   * listeners after the activity fields are nulled; viewCooperation has no matching activity field
   * at all.
   */
  private View viewShareSina;

  private View viewShareWeChat;

  private View viewShareTimeLine;

  private View viewShareQQ;

  private View viewShareQzone;

  private View viewCooperation;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found; call this only after the content view is set.
   */
  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or, for typed lookups, if the view
   * is of another class; the quoted description names the field or method in that error.
   */
  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.tv_article_title = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tv_article_title'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.layoutTopAD = Utils.findRequiredViewAsType(source, R.id.layoutTopAD, "field 'layoutTopAD'", LinearLayout.class);
    target.layoutBottomAD = Utils.findRequiredViewAsType(source, R.id.layoutBottomAD, "field 'layoutBottomAD'", LinearLayout.class);
    target.layoutRecommend = Utils.findRequiredViewAsType(source, R.id.layoutRecommend, "field 'layoutRecommend'", FrameLayout.class);
    target.layoutComments = Utils.findRequiredViewAsType(source, R.id.layoutComments, "field 'layoutComments'", LinearLayout.class);
    // The RecyclerView field recycle is bound to the id ll_conments, not to an id of its own name.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.ll_conments, "field 'recycle'", RecyclerView.class);
    target.ll_comment_send = Utils.findRequiredViewAsType(source, R.id.ll_comment_send, "field 'll_comment_send'", LinearLayout.class);
    target.tv_toCommentActivity = Utils.findRequiredViewAsType(source, R.id.tv_toCommentActivity, "field 'tv_toCommentActivity'", TextView.class);
    // Each share icon is both stored in a field and given a listener, so the view is found once
    // and then cast instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_shareSina, "field 'ivShareSina' and method 'onMyclick'");
    target.ivShareSina = Utils.castView(view, R.id.iv_shareSina, "field 'ivShareSina'", ImageView.class);
    viewShareSina = view;
    // The debouncing listener drops a second click that arrives before the first is handled. All
    // five share icons forward to the same onMyclick, which receives the tapped view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareWeChat, "field 'ivShareWeChat' and method 'onMyclick'");
    target.ivShareWeChat = Utils.castView(view, R.id.iv_shareWeChat, "field 'ivShareWeChat'", ImageView.class);
    viewShareWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareTimeLine, "field 'ivShareTimeLine' and method 'onMyclick'");
    target.ivShareTimeLine = Utils.castView(view, R.id.iv_shareTimeLine, "field 'ivShareTimeLine'", ImageView.class);
    viewShareTimeLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareQQ, "field 'ivShareQQ' and method 'onMyclick'");
    target.ivShareQQ = Utils.castView(view, R.id.iv_shareQQ, "field 'ivShareQQ'", ImageView.class);
    viewShareQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareQzone, "field 'ivShareQzone' and method 'onMyclick'");
    target.ivShareQzone = Utils.castView(view, R.id.iv_shareQzone, "field 'ivShareQzone'", ImageView.class);
    viewShareQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyclick(p0);
      }
    });
    target.activityArticleDetail = Utils.findRequiredViewAsType(source, R.id.activity_article_detail, "field 'activityArticleDetail'", RelativeLayout.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'textViewName'", TextView.class);
    target.imageViewMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'imageViewMore'", ImageView.class);
    target.clicks = Utils.findRequiredViewAsType(source, R.id.clicks, "field 'clicks'", TextView.class);
    target.commentEdt = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'commentEdt'", EditText.class);
    // This view is found only to attach a click handler; onViewClicked takes no view argument.
    view = Utils.findRequiredView(source, R.id.iv_cooperation, "method 'onViewClicked'");
    viewCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this version so that these bindings are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // Reading target into a local first lets a repeated call fail fast, while the activity's
    // fields can still be nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even if the activity object lives on.
    target.ll_location = null;
    target.tv_article_title = null;
    target.tv_source = null;
    target.tv_name = null;
    target.layoutContent = null;
    target.layoutTopAD = null;
    target.layoutBottomAD = null;
    target.layoutRecommend = null;
    target.layoutComments = null;
    target.recycle = null;
    target.ll_comment_send = null;
    target.tv_toCommentActivity = null;
    target.ivShareSina = null;
    target.ivShareWeChat = null;
    target.ivShareTimeLine = null;
    target.ivShareQQ = null;
    target.ivShareQzone = null;
    target.activityArticleDetail = null;
    target.simpleDraweeView = null;
    target.textViewName = null;
    target.imageViewMore = null;
    target.clicks = null;
    target.commentEdt = null;

    // The listeners are anonymous classes holding the final target, so detaching them drops the
    // views' references back to the activity.
    viewShareSina.setOnClickListener(null);
    viewShareSina = null;
    viewShareWeChat.setOnClickListener(null);
    viewShareWeChat = null;
    viewShareTimeLine.setOnClickListener(null);
    viewShareTimeLine = null;
    viewShareQQ.setOnClickListener(null);
    viewShareQQ = null;
    viewShareQzone.setOnClickListener(null);
    viewShareQzone = null;
    viewCooperation.setOnClickListener(null);
    viewCooperation = null;
  }
}
