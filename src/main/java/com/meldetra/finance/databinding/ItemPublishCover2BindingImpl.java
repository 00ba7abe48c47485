/*
 * Links the item_publish_cover2 views to their bound values. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the bits under a lock, clears them
 * and refreshes only the matching views. Edits in the title box return to the title through the
 * inverse listener and setTitle. Taps on the cover image pass through mCallback22 into
 * _internalCallbackOnClick and then to the current implView.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.activity.articlePublish.PublishArticleContract;
import com.meldetra.finance.generated.callback.OnClickListener;

/**
 * Acts as the OnClickListener.Listener target, so the click listener calls back here with its
 * source id.
 */
public class ItemPublishCover2BindingImpl extends ItemPublishCover2Binding implements OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final View.OnClickListener mCallback22;
    // writes the edited text back into the title variable
    private InverseBindingListener edtTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each text change; the current text is read as a String and stored with
            // setTitle, so the variable tracks user input.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtTitle);
            java.lang.String mTitleGetValue = mTitle;

            setTitle(callbackArg_0);
        }
    };

    public ItemPublishCover2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 3 views into an array, with no included layouts and no extra id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPublishCover2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here index 0 is the root LinearLayout, 1 the title box and 2 the cover image; no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (SimpleDraweeView) bindings[2]
            );
        // Binding markers are removed from the tags once the views have been collected.
        this.edtTitle.setTag(null);
        this.imgArticle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Requests a full refresh, so the first pass sets the text and hooks up both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it overwrites the all-ones initial value, and
                // executeBindings treats it as a request to bind everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCoverImg((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setImplView((PublishArticleContract.View) variable);
        }
        else {
            // An id that matches no variable changes nothing and returns false, so the caller
            // knows this layout lacks it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x1 flags the title; OR-ing keeps any bits that other setters have already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCoverImg(@Nullable java.lang.String CoverImg) {
        // Stores the value only; it sets no flag and no view reads it.
        this.mCoverImg = CoverImg;
    }
    @Override
    public void setImplView(@Nullable PublishArticleContract.View ImplView) {
        this.mImplView = ImplView;
        synchronized(this) {
            // 0x4 falls outside both masks in executeBindings, so no view is updated; the click
            // path reads mImplView at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change that calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock lets a setter that runs concurrently keep
        // its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        PublishArticleContract.View ImplView = mImplView;

        // The mask 0x9 covers the title bit and the full-refresh bit. When only setTitle has run
        // the flags are 0x1, so the text is updated while the 0x8 branch below is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.edtTitle, Title);
        }
        // Listener wiring runs only on a full refresh, which happens at construction and again
        // only if invalidateAll is called.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
            this.imgArticle.setOnClickListener(mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // implView != null
        boolean implViewJavaLangObjectNull = false;
        // implView
        PublishArticleContract.View implView = mImplView;

        // A tap that arrives before any implView is set is silently ignored.
        implViewJavaLangObjectNull = (implView) != (null);
        if (implViewJavaLangObjectNull) {


            // Only one callback, with source id 1, exists here, so sourceId needs no check.
            implView.toChoiceCoverImage(callbackArg_0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
