/*
 * ButterKnife binding of a single view: the constructor finds it in the source hierarchy and sets
 * the field, and unbind nulls the field again.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetra.finance.R;

/**
 * Binds ChoiceArticleTypeActivity's back icon.
 */
public class ChoiceArticleTypeActivity_ViewBinding implements Unbinder {
  private ChoiceArticleTypeActivity target;

  @UiThread
  public ChoiceArticleTypeActivity_ViewBinding(ChoiceArticleTypeActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceArticleTypeActivity_ViewBinding(ChoiceArticleTypeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceArticleTypeActivity target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
  }
}
