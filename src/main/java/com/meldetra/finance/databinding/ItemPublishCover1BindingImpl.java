/*
 * Keeps the item_publish_cover1 views in step with their bound values. Setters store a value, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under a lock and updates only the views whose bits are set. Text typed into the title box flows
 * back through the inverse listener into setTitle. A tap on the cover image goes through
 * mCallback21 to _internalCallbackOnClick, which forwards it to whatever implView is current.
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
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetra.finance.activity.articlePublish.PublishArticleContract;
import com.meldetra.finance.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the click listener call back into this binding with
 * its source id.
 */
public class ItemPublishCover1BindingImpl extends ItemPublishCover1Binding implements OnClickListener.Listener {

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
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;
    // writes the edited text back into the title variable
    private InverseBindingListener edtTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the EditText text changes; it reads the text as a String and feeds it to
            // setTitle, so the title variable follows what the user types.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtTitle);
            java.lang.String mTitleGetValue = mTitle;

            setTitle(callbackArg_0);
        }
    };

    public ItemPublishCover1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 3 views of the layout into an array, with no included layouts and no extra id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPublishCover1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout, 1 the cover image and 2 the title box; zero
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        // Tags are cleared once the views are mapped, because the views no longer need their
        // binding markers.
        this.edtTitle.setTag(null);
        this.imgArticle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings sets the text and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it replaces the all-ones starting value, and
                // executeBindings reads it as a request to bind everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but has not run yet.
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
            // An unknown id leaves every variable untouched and returns false, so the caller can
            // tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title; OR-ing keeps bits already set by other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCoverImg(@Nullable java.lang.String CoverImg) {
        // Only stores the value; no bit is set and executeBindings never reads it.
        this.mCoverImg = CoverImg;
    }
    @Override
    public void setImplView(@Nullable PublishArticleContract.View ImplView) {
        this.mImplView = ImplView;
        synchronized(this) {
            // Bit 0x4 matches neither mask in executeBindings, so no view changes; the click
            // handler reads mImplView only when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter that runs meanwhile leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        PublishArticleContract.View ImplView = mImplView;

        // 0x9 is the title bit plus the full-refresh bit. After setTitle the flags are 0x1: 0x1 &
        // 0x9 is 0x1, so the text is set, and 0x1 & 0x8 is 0, so the listeners are not attached
        // again.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.edtTitle, Title);
        }
        // Listeners are attached only on a full refresh, which happens at construction and again
        // only if invalidateAll is called.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
            this.imgArticle.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // implView != null
        boolean implViewJavaLangObjectNull = false;
        // implView
        PublishArticleContract.View implView = mImplView;

        // When no implView has been set the tap is dropped without error.
        implViewJavaLangObjectNull = (implView) != (null);
        if (implViewJavaLangObjectNull) {


            // sourceId is not checked because this binding creates only one callback, with id 1.
            implView.toChoiceCoverImage(callbackArg_0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
