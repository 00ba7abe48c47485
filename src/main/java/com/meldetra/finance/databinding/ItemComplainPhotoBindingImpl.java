/*
 * Loads a local photo into a single SimpleDraweeView that makes up the whole layout. setPhoto
 * stores the path, sets bit 0x1 and requests a rebind. executeBindings turns the path into a file
 * URI and passes it to setImageURI. The full-refresh bit 0x2 triggers the same load, so the first
 * pass after construction loads whatever path is current, even a null one.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * One complaint photo: the root image view shows the file at photo. point is only stored.
 */
public class ItemComplainPhotoBindingImpl extends ItemComplainPhotoBinding {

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
  private final com.facebook.drawee.view.SimpleDraweeView mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemComplainPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemComplainPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.facebook.drawee.view.SimpleDraweeView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies outside the photo bit but inside mask 0x3, so a full refresh reloads the image.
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
    boolean variableSet = true;
    // Ids other than these two return false and leave the binding unchanged.
    if (31 == variableId) {
      setPhoto((String) variable);
    }
    else if (8 == variableId) {
      setPoint((android.graphics.Point) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoto(@Nullable String Photo) {
    this.mPhoto = Photo;
    synchronized(this) {
      // Setting the bit under the lock keeps this change from being lost if executeBindings is
      // clearing the flags at the same moment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setPoint(@Nullable android.graphics.Point Point) {
    this.mPoint = Point;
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
    java.lang.String photo = mPhoto;
    java.lang.String javaLangStringFilePhoto = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read ("file://") + (photo)
      javaLangStringFilePhoto = ("file://") + (photo);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The image is reloaded only when the path changed or everything was invalidated.
      this.mboundView0.setImageURI(javaLangStringFilePhoto);
    }
  }
}
