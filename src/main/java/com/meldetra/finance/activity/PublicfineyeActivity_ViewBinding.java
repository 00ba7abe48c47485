/*
 * Binds PublicfineyeActivity's annotated fields to views found under a root view. It also routes
 * taps on the image tile, category row and agreement text to onViewClicked. Every lookup is
 * required, so a missing id or a wrong view type fails during construction. unbind reverses all of
 * this once, clearing the fields and listeners, and a second call throws.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

public class PublicfineyeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PublicfineyeActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View viewAddImg;

  private View viewLinFenlei;

  private View viewXieyi;

  @UiThread
  public PublicfineyeActivity_ViewBinding(PublicfineyeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicfineyeActivity_ViewBinding(final PublicfineyeActivity target, View source) {
    this.target = target;

    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    viewAddImg = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a rapid double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fenlei, "field 'linFenlei' and method 'onViewClicked'");
    target.linFenlei = Utils.castView(view, R.id.lin_fenlei, "field 'linFenlei'", LinearLayout.class);
    viewLinFenlei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", CheckBox.class);
    target.edtSubTitle = Utils.findRequiredViewAsType(source, R.id.edt_sub_title, "field 'edtSubTitle'", EditText.class);
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.textPicType = Utils.findRequiredViewAsType(source, R.id.text_pic_type, "field 'textPicType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicfineyeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.edtTitle = null;
    target.edtContent = null;
    target.addImg = null;
    target.linFenlei = null;
    target.xieyi = null;
    target.radioButton = null;
    target.edtSubTitle = null;
    target.view11 = null;
    target.textPicType = null;

    // Detaches the click listeners so the views no longer call back into the released activity.
    viewAddImg.setOnClickListener(null);
    viewAddImg = null;
    viewLinFenlei.setOnClickListener(null);
    viewLinFenlei = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
  }
}
