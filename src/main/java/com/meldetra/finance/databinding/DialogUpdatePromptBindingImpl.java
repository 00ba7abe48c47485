/*
 * Turns a version bean into the prompt's headline text and passes the update button to the base
 * class. With only one input, mDirtyFlags uses bit 0x1 for a new bean and 0x2 for a full refresh,
 * and both lead to the same text update. The button is found by id through sViewsWithIds rather
 * than by a binding expression, so this code touches it only in the constructor.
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
 * Update prompt: shows the new version; the activity handles the update button.
 */
public class DialogUpdatePromptBindingImpl extends DialogUpdatePromptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The id map tells mapBindings to put the view with id update_button in slot 2, after the root
    // and the text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.update_button, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public DialogUpdatePromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout, the text view and the update button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogUpdatePromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is the button located through sViewsWithIds; it becomes the public updateButton.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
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
        // 0x2 lies outside the bean bit but inside mask 0x3, so a full refresh rebuilds the text
        // from the current bean.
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
    // Any other id returns false and leaves the binding unchanged.
    if (9 == variableId) {
      setVersionUpdateBean((com.meldetra.finance.domain.model.VersionUpdateBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVersionUpdateBean(@Nullable com.meldetra.finance.domain.model.VersionUpdateBean VersionUpdateBean) {
    this.mVersionUpdateBean = VersionUpdateBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    com.meldetra.finance.domain.model.VersionUpdateBean versionUpdateBean = mVersionUpdateBean;
    java.lang.String versionUpdateBeanVersion = null;
    java.lang.String javaLangStringVersionUpdateBeanVersion = null;

    // 0x3 covers both the bean bit and the full-refresh bit. With a null bean, or a bean whose
    // getVersion returns null, string concatenation appends the text null to the fixed prefix
    // instead of throwing.
    if ((dirtyFlags & 0x3L) != 0) {
      if (versionUpdateBean != null) {
        // read versionUpdateBean.version
        versionUpdateBeanVersion = versionUpdateBean.getVersion();
      }
      // read ("发现新版本 ") + (versionUpdateBean.version)
      javaLangStringVersionUpdateBeanVersion = ("发现新版本 ") + (versionUpdateBeanVersion);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The text view is always given a non-null string, because the concatenation above never
      // yields null.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVersionUpdateBeanVersion);
    }
  }
}
