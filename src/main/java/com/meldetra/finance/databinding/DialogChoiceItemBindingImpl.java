/*
 * Keeps the row's text view and check image in step with mItemName and mIsSelected by tracking
 * pending changes as bits. Each setter records its bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears the flags in one step and updates only
 * the views whose inputs changed. invalidateAll sets a separate bit that forces both views to
 * refresh, and the constructor uses it for the first pass.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * One row of the multi-choice dialog: the name, and a check mark shown while selected.
 */
public class DialogChoiceItemBindingImpl extends DialogChoiceItemBinding {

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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // dirty flag
  private long mDirtyFlags = -1L;

  public DialogChoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns three views in slot order: the root layout, the text view and the image
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogChoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is neither the name bit (0x1) nor the selected bit (0x2), yet it falls inside both
        // masks 0x5 and 0x6 in executeBindings, so a single pass refreshes the text and the check
        // image.
        mDirtyFlags = 0x4L;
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
    // Maps a numeric variable id to its setter; any other id returns false and leaves the binding
    // unchanged.
    if (12 == variableId) {
      setItemName((String) variable);
    }
    else if (15 == variableId) {
      // The value is unboxed into a boolean, so a null Boolean here throws NullPointerException.
      setIsSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemName(@Nullable String ItemName) {
    this.mItemName = ItemName;
    synchronized(this) {
      // The lock pairs with executeBindings, which reads and clears the flags under the same
      // monitor, so a change made while a pass is running keeps its bit for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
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
      // Copying and then zeroing the flags makes this pass own exactly the changes seen so far; a
      // setter that runs afterward sets a fresh bit and asks for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = mItemName;
    boolean isSelected = mIsSelected;
    int isSelectedViewVISIBLEViewINVISIBLE = 0;

    // Mask 0x6 covers the selected bit and the full-refresh bit. For example, after
    // setIsSelected(false) the flags are 0x2, 0x2 & 0x6 is nonzero, and the image becomes
    // INVISIBLE, which keeps its space in the layout.
    if ((dirtyFlags & 0x6L) != 0) {
      // read isSelected ? View.VISIBLE : View.INVISIBLE
      isSelectedViewVISIBLEViewINVISIBLE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // Mask 0x5 passes only when the name changed or everything was invalidated; a null name goes
      // to the adapter unchanged.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView2.setVisibility(isSelectedViewVISIBLEViewINVISIBLE);
    }
  }
}
