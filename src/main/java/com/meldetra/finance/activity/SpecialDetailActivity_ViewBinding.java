/*
 * Connects SpecialDetailActivity to its layout. The constructor finds every view the activity uses
 * under a root view and assigns the matching field, failing at once if any id is missing or has
 * the wrong type. Seven of these views also get debouncing click listeners: the header image calls
 * the no-argument onViewClicked, the five share icons call onViewClicked with the tapped view, and
 * the send button calls onCicked. Those seven views are kept in fields so that unbind can remove
 * their listeners after nulling every activity field. unbind may run only once.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.meldetra.finance.view.GradationScrollView;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
  private SpecialDetailActivity target;

  private View view2131296337;
  private View view2131296666;
  private View view2131296668;
  private View view2131296667;
  private View view2131296665;
  private View view2131296664;
  private View view2131296456;

  @UiThread
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    // Searches from the decor view, so setContentView must already have run, as it does in
    // onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDetailActivity_ViewBinding(final SpecialDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException with this description if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.bank_img, "field 'bankImg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, naming the field, if it is of
    // another type.
    target.bankImg = Utils.castView(view, R.id.bank_img, "field 'bankImg'", ImageView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need a field
    // but no listener.
    target.themeTitleTv = Utils.findRequiredViewAsType(source, R.id.theme_title_tv, "field 'themeTitleTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTime_tv, "field 'createTimeTv'", TextView.class);
    target.forewordTv = Utils.findRequiredViewAsType(source, R.id.foreword_tv, "field 'forewordTv'", TextView.class);
    target.layoutcontent = Utils.findRequiredViewAsType(source, R.id.layoutcontent, "field 'layoutcontent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCooperation = Utils.findRequiredViewAsType(source, R.id.iv_cooperation, "field 'ivCooperation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shareSina, "field 'ivShareSina' and method 'onViewClicked'");
    target.ivShareSina = Utils.castView(view, R.id.iv_shareSina, "field 'ivShareSina'", ImageView.class);
    view2131296666 = view;
    // The five share icons use one handler and pass the tapped view, whose id onViewClicked
    // switches on to choose the platform.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareWeChat, "field 'ivShareWeChat' and method 'onViewClicked'");
    target.ivShareWeChat = Utils.castView(view, R.id.iv_shareWeChat, "field 'ivShareWeChat'", ImageView.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareTimeLine, "field 'ivShareTimeLine' and method 'onViewClicked'");
    target.ivShareTimeLine = Utils.castView(view, R.id.iv_shareTimeLine, "field 'ivShareTimeLine'", ImageView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareQQ, "field 'ivShareQQ' and method 'onViewClicked'");
    target.ivShareQQ = Utils.castView(view, R.id.iv_shareQQ, "field 'ivShareQQ'", ImageView.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shareQzone, "field 'ivShareQzone' and method 'onViewClicked'");
    target.ivShareQzone = Utils.castView(view, R.id.iv_shareQzone, "field 'ivShareQzone'", ImageView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", GradationScrollView.class);
    target.headBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'headBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commentToArticle, "field 'btnCommentToArticle' and method 'onCicked'");
    target.btnCommentToArticle = Utils.castView(view, R.id.btn_commentToArticle, "field 'btnCommentToArticle'", Button.class);
    view2131296456 = view;
    // Debouncing ignores a repeat tap until the main thread has re-enabled clicks, so a quick
    // double tap sends one comment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCicked();
      }
    });
    target.llCommentSend = Utils.findRequiredViewAsType(source, R.id.ll_comment_send, "field 'llCommentSend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree.
    target.bankImg = null;
    target.themeTitleTv = null;
    target.createTimeTv = null;
    target.forewordTv = null;
    target.layoutcontent = null;
    target.tvName = null;
    target.ivCooperation = null;
    target.ivShareSina = null;
    target.ivShareWeChat = null;
    target.ivShareTimeLine = null;
    target.ivShareQQ = null;
    target.ivShareQzone = null;
    target.scrollview = null;
    target.headBack = null;
    target.titleTv = null;
    target.relative = null;
    target.edtComment = null;
    target.btnCommentToArticle = null;
    target.llCommentSend = null;

    // Removing the listeners drops their references to the activity, then the kept views are
    // released.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
