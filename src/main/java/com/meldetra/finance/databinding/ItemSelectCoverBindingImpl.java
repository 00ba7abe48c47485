/*
 * Concrete cover-grid cell binding. It maps the layout's imageView id to slot 1 so the base class
 * can expose that view, and it keeps the root FrameLayout. The photo variable is accepted through
 * setVariable or setPhoto but drives no view, so executeBindings only clears the dirty flags.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldetra.finance.R;

/**
 * Cover grid cell; photo is only stored, the activity loads the image into imageView.
 */
public class ItemSelectCoverBindingImpl extends ItemSelectCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array is the view with R.id.imageView; slot 0 is always the root.
    sViewsWithIds.put(R.id.imageView, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemSelectCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and imageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSelectCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ImageView is passed up to the base constructor, which stores it in the public imageView
    // field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
    // Any other id returns false; a value that is not an ItemArticle throws ClassCastException at
    // the cast.
    if (31 == variableId) {
      setPhoto((com.meldetra.finance.domain.model.ItemArticle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoto(@Nullable com.meldetra.finance.domain.model.ItemArticle Photo) {
    // No dirty bit, notify or requestRebind happens here, so setting the photo changes nothing on
    // screen by itself; the value is only kept for getPhoto.
    this.mPhoto = Photo;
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
      mDirtyFlags = 0;
    }
    // no expressions in this layout
  }
}
