/*
 * Concrete binding for the custom multi-choice dialog. It finds the cancel and finish buttons, the
 * top bar and the list by id, and binds the single selectCount variable to the title text as a
 * count over five. Setting the count marks 0x1, invalidateAll marks 0x2, and executeBindings
 * rewrites the text when either bit is set.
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
 * Multi-choice dialog: the title bar shows the selected count out of five.
 */
public class DialogChoiceCustomBindingImpl extends DialogChoiceCustomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 hold the views found by id, which go to the base constructor. Slot 0 is the
    // root and slot 1 is the title text, found by its binding tag.
    sViewsWithIds.put(R.id.btnCacle, 2);
    sViewsWithIds.put(R.id.btnFinish, 3);
    sViewsWithIds.put(R.id.rlTop, 4);
    sViewsWithIds.put(R.id.rvDialog, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public DialogChoiceCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogChoiceCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 39 is the id that setSelectCount reports through notifyPropertyChanged; any other id is
    // refused with false.
    if (39 == variableId) {
      setSelectCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectCount(@Nullable Integer SelectCount) {
    this.mSelectCount = SelectCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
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
      mDirtyFlags = 0;
    }
    java.lang.Integer selectCount = mSelectCount;
    java.lang.String selectCountJavaLangString5 = null;

    // Both bits produce the same text: a selectCount of 2 gives 2/5, and before any value is set
    // the null Integer concatenates as null/5.
    if ((dirtyFlags & 0x3L) != 0) {
      // read (selectCount) + ("/5")
      selectCountJavaLangString5 = (selectCount) + ("/5");
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the text is unchanged, so repeated
      // rebinds with the same count leave the TextView alone.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectCountJavaLangString5);
    }
  }
}
