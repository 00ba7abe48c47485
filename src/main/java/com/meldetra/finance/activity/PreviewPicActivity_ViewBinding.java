/*
 * Assigns PreviewPicActivity's longImage field from its layout, throwing if the long_image id is
 * missing, and clears it again in unbind.
 */
package com.meldetra.finance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetra.finance.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewPicActivity_ViewBinding implements Unbinder {
  private PreviewPicActivity target;

  @UiThread
  public PreviewPicActivity_ViewBinding(PreviewPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPicActivity_ViewBinding(PreviewPicActivity target, View source) {
    this.target = target;

    target.longImage = Utils.findRequiredViewAsType(source, R.id.long_image, "field 'longImage'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPicActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.longImage = null;
  }
}
