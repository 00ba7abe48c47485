/*
 * Fills a hot-search row from three variables: the model gives the title, the position gives the
 * rank text and isRed gives the rank colour. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose inputs changed. invalidateAll sets a
 * separate bit that every view test includes, so the first pass fills all three views.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Hot search row: the rank (position + 1), red when isRed and grey otherwise, and the title.
 */
public class ItemSearchBindingImpl extends ItemSearchBinding {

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
  private final android.widget.TextView mboundView2;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the root LinearLayout, 1 the rank TextView and 2 the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; each of the masks 0x9, 0xa and 0xc in executeBindings
        // contains it.
        mDirtyFlags = 0x8L;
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
    // An unknown id returns false so the caller can tell that this layout has no such variable; a
    // value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (36 == variableId) {
      setItemData((com.meldetra.finance.domain.model.ArticleHotSearchModel) variable);
    }
    else if (41 == variableId) {
      setPosition((Integer) variable);
    }
    else if (40 == variableId) {
      setIsRed((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable com.meldetra.finance.domain.model.ArticleHotSearchModel ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // Bit 0x1 belongs to itemData, 0x2 to position and 0x4 to isRed; the bit is set before
      // requestRebind so that the scheduled pass sees it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setIsRed(@Nullable Boolean IsRed) {
    this.mIsRed = IsRed;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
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
    com.meldetra.finance.domain.model.ArticleHotSearchModel itemData = mItemData;
    java.lang.Integer position = mPosition;
    java.lang.Boolean isRed = mIsRed;
    java.lang.String itemDataTitle = null;
    java.lang.String stringValueOfPositionInt1 = null;
    int isRedColorREDColorGRAY = 0;

    // 0x9 is the itemData bit or a full refresh. For example, after only setPosition the flags are
    // 0x2, 0x2 & 0x9 is 0, and the title is left as it is.
    if ((dirtyFlags & 0x9L) != 0) {
      // A null model leaves itemDataTitle null, so the title view shows no text.
      if (itemData != null) {
        // read itemData.title
        itemDataTitle = itemData.getTitle();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // read String.valueOf(position + 1)
      stringValueOfPositionInt1 = java.lang.String.valueOf((safeUnbox(position)) + (1));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // read isRed ? Color.RED : Color.GRAY
      isRedColorREDColorGRAY = ((safeUnbox(isRed)) ? (android.graphics.Color.RED) : (android.graphics.Color.GRAY));
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
      // The rank's text and colour are set separately because they depend on different bits: a
      // change of isRed alone (0x4) recolours the rank without resetting its text.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfPositionInt1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView1.setTextColor(isRedColorREDColorGRAY);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataTitle);
    }
  }
}
