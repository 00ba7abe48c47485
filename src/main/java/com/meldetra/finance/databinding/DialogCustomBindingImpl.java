/*
 * Fills a dialog layout from five inputs and routes its two button clicks back to the button
 * descriptors. Each setter stores its value, sets one bit in mDirtyFlags (title 0x1, message 0x2,
 * button1 0x4, button2 0x8, dialog 0x10) and requests a rebind. executeBindings then applies only
 * the text and visibility changes that those bits call for. Two click listeners are created once
 * in the constructor and attached on the first full pass. Each carries a source id that
 * _internalCallbackOnClick uses to pick the button and pass it the current mDialog, so replacing a
 * button or the dialog affects clicks without waiting for a rebind.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Message dialog: title, message and up to two buttons; a button click calls its onClick with the dialog. The second button is hidden while null.
 */
public class DialogCustomBindingImpl extends DialogCustomBinding implements com.meldetra.finance.generated.callback.OnClickListener.Listener {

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
  @NonNull
  private final android.widget.Button mboundView3;
  @NonNull
  private final android.widget.Button mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Both listeners last as long as the binding; the ids 1 and 2 given at construction select the
   * branch in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // dirty flag
  private long mDirtyFlags = -1L;

  public DialogCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root layout, the title text, the message text, the first button and the
    // second button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.meldetra.finance.generated.callback.OnClickListener(this, 1);
    // The second argument is the source id passed back on click: 1 for the first button, 2 for the
    // second.
    mCallback2 = new com.meldetra.finance.generated.callback.OnClickListener(this, 2);
    // The listeners must exist before this call, because the full refresh it requests is the pass
    // that attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies above all five setter bits and is part of every mask in executeBindings, so it
        // refreshes every view and is also the only bit that attaches the click listeners.
        mDirtyFlags = 0x20L;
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
    // Ids not listed below leave the binding unchanged and return false.
    if (7 == variableId) {
      setTitle((String) variable);
    }
    else if (2 == variableId) {
      setMsg((String) variable);
    }
    else if (21 == variableId) {
      setButton1((com.meldetra.finance.view.CustomDialog.Button) variable);
    }
    else if (27 == variableId) {
      setButton2((com.meldetra.finance.view.CustomDialog.Button) variable);
    }
    else if (11 == variableId) {
      setDialog((android.app.AlertDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setMsg(@Nullable String Msg) {
    this.mMsg = Msg;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setButton1(@Nullable com.meldetra.finance.view.CustomDialog.Button Button1) {
    this.mButton1 = Button1;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setButton2(@Nullable com.meldetra.finance.view.CustomDialog.Button Button2) {
    this.mButton2 = Button2;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setDialog(@Nullable android.app.AlertDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // Bit 0x10 appears in no mask in executeBindings, so setting the dialog changes nothing on
      // screen and only changes what later clicks receive.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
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
    java.lang.String title = mTitle;
    java.lang.String msg = mMsg;
    com.meldetra.finance.view.CustomDialog.Button button1 = mButton1;
    com.meldetra.finance.view.CustomDialog.Button button2 = mButton2;
    java.lang.String button1Text = null;
    java.lang.String button2Text = null;
    boolean button2JavaLangObjectNull = false;
    int button2JavaLangObjectNullViewVISIBLEViewGONE = 0;

    // 0x24 is the first-button bit 0x4 plus the full-refresh bit 0x20. With a null button1 the
    // text stays null, so the first button shows no text but stays visible and clickable.
    if ((dirtyFlags & 0x24L) != 0) {
      if (button1 != null) {
        // read button1.text
        button1Text = button1.text;
      }
    }
    // 0x28 is the second-button bit 0x8 plus the full-refresh bit. For example, setButton2(null)
    // gives flags 0x8, the text becomes null and the visibility GONE, so the button takes no
    // space.
    if ((dirtyFlags & 0x28L) != 0) {
      // read button2 != null
      button2JavaLangObjectNull = (button2) != (null);
      if (button2 != null) {
        // read button2.text
        button2Text = button2.text;
      }
      // read button2 != null ? View.VISIBLE : View.GONE
      button2JavaLangObjectNullViewVISIBLEViewGONE = ((button2JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x21L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msg);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, button1Text);
    }
    // Only a full refresh gets here, so the listeners are set once on the first pass after
    // construction, and again only after a later invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView3.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // Text and visibility come from the same snapshot of button2, so they always agree with each
      // other.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, button2Text);
      this.mboundView4.setVisibility(button2JavaLangObjectNullViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // dialog
    android.app.AlertDialog dialog = mDialog;
    // mDialog is read once before the switch, so either branch passes the same dialog; a null
    // dialog is passed on as null.
    switch(sourceId) {
      case 1: {
        // button1
        com.meldetra.finance.view.CustomDialog.Button button1 = mButton1;
        // A click on the first button while its descriptor is null is ignored.
        if ((button1) != (null)) {
          button1.onClick(callbackArg_0, dialog);
        }
        break;
      }
      case 2: {
        // button2
        com.meldetra.finance.view.CustomDialog.Button button2 = mButton2;
        // Read at click time, so a descriptor set after the last rebind still receives the click.
        if ((button2) != (null)) {
          button2.onClick(callbackArg_0, dialog);
        }
        break;
      }
    }
  }
}
