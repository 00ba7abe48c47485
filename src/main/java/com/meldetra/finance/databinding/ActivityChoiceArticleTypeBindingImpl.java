/*
 * Concrete binding for the cover-type choice screen. Setting num or handler sets a dirty bit and
 * requests a rebind. executeBindings then reads the bits once, attaches the click listeners on the
 * first pass and recomputes the choices' visibility whenever num changes. Clicks reach the handler
 * through _internalCallbackOnClick.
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
 * Cover-type choice screen. Choice k (1 to 5) calls handler.next(k); the three-image choices show only when num is at least 3, the four-image choice when num is at least 4.
 */
public class ActivityChoiceArticleTypeBindingImpl extends ActivityChoiceArticleTypeBinding implements com.meldetra.finance.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the back button is found by id, in slot 6. The five choices fill slots 1 to 5 through
    // their binding tags, and the root takes slot 0.
    sViewsWithIds.put(R.id.iv_back, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityChoiceArticleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChoiceArticleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // After the root is linked to this binding, each choice gets a callback whose source id is its
    // number from 1 to 5; that id is what handler.next receives.
    setRootTag(root);
    // listeners
    mCallback1 = new com.meldetra.finance.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.meldetra.finance.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.meldetra.finance.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.meldetra.finance.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.meldetra.finance.generated.callback.OnClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 means num changed, 0x2 means handler changed and 0x4 means a full pass. Replacing
        // the flags rather than or-ing them is enough because 0x4 already covers every step in
        // executeBindings.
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
    // 5 and 3 are the ids that setNum and setHandler report through notifyPropertyChanged. Any
    // other id returns false, meaning the variable is not part of this layout.
    if (5 == variableId) {
      setNum((Integer) variable);
    }
    else if (3 == variableId) {
      setHandler((com.meldetra.finance.activity.ChoiceArticleTypeActivity.Handler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNum(int Num) {
    this.mNum = Num;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable com.meldetra.finance.activity.ChoiceArticleTypeActivity.Handler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // The handler bit triggers no view update, because the handler is read only at click time; a
      // new handler takes effect on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // num is read once so both thresholds see the same value. With num = 3 the two three-image
    // choices show and the four-image choice stays gone; with num at 2 or less, all three are
    // gone.
    int num = mNum;
    int numInt3ViewVISIBLEViewGONE = 0;
    int numInt4ViewVISIBLEViewGONE = 0;

    // 0x5 is num or the first pass.
    if ((dirtyFlags & 0x5L) != 0) {
      // read num >= 3 ? View.VISIBLE : View.GONE
      numInt3ViewVISIBLEViewGONE = ((num >= 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read num >= 4 ? View.VISIBLE : View.GONE
      numInt4ViewVISIBLEViewGONE = ((num >= 4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are attached only on the full pass, since they never change; the handler is
      // looked up per click instead.
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
      this.mboundView5.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Choices 3 and 4 share the num >= 3 result and choice 5 uses num >= 4. Choices 1 and 2 are
      // never touched here.
      this.mboundView3.setVisibility(numInt3ViewVISIBLEViewGONE);
      this.mboundView4.setVisibility(numInt3ViewVISIBLEViewGONE);
      this.mboundView5.setVisibility(numInt4ViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handler
    com.meldetra.finance.activity.ChoiceArticleTypeActivity.Handler handler = mHandler;
    // Each choice's source id is its cover type; a click with no handler is ignored.
    if ((handler) != (null)) {
      handler.next(sourceId);
    }
  }
}
