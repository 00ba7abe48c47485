/*
 * Binds an image URL string to the SimpleDraweeView in item_report_picture. setImageUrl stores the
 * URL, sets bit 0x1 and requests a rebind. executeBindings then hands the URL to
 * ViewModelCustomOperation.CropsetImageUrl. Bit 0x2 forces the first full bind.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemReportPictureBindingImpl extends ItemReportPictureBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemReportPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, root LinearLayout at 0 and the drawee view at 1. Both come from binding tags, so
    // no id map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemReportPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-bind bit, one above the URL bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable id from the generated BR class
    boolean variableSet = true;
    // Id 14 is the image URL; any other id returns false.
    if (14 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock keeps a concurrent setImageUrl from being
      // lost.
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;

    // Runs for the URL bit or the full bind, and passes the URL even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.meldetra.finance.viewmodel.ViewModelCustomOperation.CropsetImageUrl(this.mboundView1, imageUrl);
    }
  }
}
