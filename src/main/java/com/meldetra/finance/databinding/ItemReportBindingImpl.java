/*
 * Binds the item_report layout so its TextView shows the cTitle of the bound ReportModel.
 * setRePort sets bit 0x1 and requests a rebind. executeBindings then clears the flags and writes
 * the title, or null when no report is set. The arrow ImageView is only located by id and passed
 * to the base class; nothing is bound to it.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.model.ReportModel;

public class ItemReportBindingImpl extends ItemReportBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the arrow's id to slot 2 so mapBindings can find it without a binding tag. Slots 0 and
    // 1 come from tags.
    sViewsWithIds.put(R.id.iv_arrow, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-bind bit, one above the single variable bit 0x1.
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
    // Id 32 is the report variable; any other id returns false.
    if (32 == variableId) {
      setRePort((ReportModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRePort(@Nullable ReportModel RePort) {
    this.mRePort = RePort;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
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
    // rePort != null
    boolean rePortJavaLangObjectNull = false;
    // rePort.cTitle
    java.lang.String rePortCTitle = null;
    com.meldetra.finance.domain.model.ReportModel rePort = mRePort;



    rePortJavaLangObjectNull = (rePort) != (null);
    // Mask 0x3 covers the report bit and the full bind. A null report skips getCTitle and leaves
    // the title null.
    if ((dirtyFlags & 0x3L) != 0 && rePortJavaLangObjectNull) {


      rePortCTitle = rePort.getCTitle();
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Runs even for a null report, so a null title replaces whatever text a previous binding
      // left in the view.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rePortCTitle);
    }
  }
}
