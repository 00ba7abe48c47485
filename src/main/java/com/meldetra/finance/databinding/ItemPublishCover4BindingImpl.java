/*
 * Binds the four-slot cover row layout. It holds a two-way title in an EditText and three tappable
 * images that report to the view object held in mImplView. Title and implView setters set bits in
 * mMainDirtyFlags and request a rebind. The cover image setters only store. executeBindings takes
 * and clears the bits under the lock and writes the text. The first full pass installs the text
 * watcher and click listeners. Taps then go through _internalCallbackOnClick to toChoiceCoverImage
 * with index 0, 1 or 2.
 */
package com.meldetra.finance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetra.finance.generated.callback.OnClickListener;

public class ItemPublishCover4BindingImpl extends ItemPublishCover4Binding implements com.meldetra.finance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback88;
    @Nullable
    private final View.OnClickListener mCallback89;
    @Nullable
    private final View.OnClickListener mCallback87;
    /**
     * Called by the text watcher that executeBindings installs. It copies edtTitle's current text
     * into mTitle via setTitle, so a user edit sets the title bit and schedules another pass.
     */
    private android.databinding.InverseBindingListener edtTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTitle
            String title = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtTitle);
            String modelTitle = mTitle;
            setTitle(title);
        }
    };

    // Field values to track dirty state of ViewDataBinding (0x1 title, 0x10 implView, 0x20 full rebind)
    private long mMainDirtyFlags = -1;

    /**
     * mapBindings collects 5 views from the root in layout order. The root LinearLayout is slot 0,
     * the EditText slot 1 and the image views slots 2 to 4. The private constructor casts each
     * slot to its view type.
     */
    public ItemPublishCover4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPublishCover4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            );
        this.edtTitle.setTag(null);
        this.imgArticle.setTag(null);
        this.imgArticle2.setTag(null);
        this.imgArticle3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new OnClickListener(this, 2);
        // Source ids 1, 2 and 3 go to imgArticle, imgArticle2 and imgArticle3 in executeBindings.
        // This holds whatever the field numbers are.
        mCallback89 = new OnClickListener(this, 3);
        mCallback87 = new OnClickListener(this, 1);
        // Runs after the listeners exist, so the first full pass never attaches a null listener.
        // It also replaces the starting value -1 with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mMainDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mMainDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids from the generated BR class
        boolean variableSet = true;
        // Ids 42 to 44 map to cover images 1 to 3 and 7 to the title. Any other id returns false,
        // and a value of the wrong type fails at the cast.
        if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (44 == variableId) {
            setCoverImage3((String) variable);
        }
        else if (43 == variableId) {
            setCoverImage2((String) variable);
        }
        else if (42 == variableId) {
            setCoverImage1((String) variable);
        }
        else if (38 == variableId) {
            setImplView((com.meldetra.finance.activity.articlePublish.PublishArticleContract.View) variable);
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
            // This class uses bit 0x1 for the title. The rebind after it writes mTitle into
            // edtTitle.
            mMainDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCoverImage3(@Nullable String CoverImage3) {
        // Only stores the value, as do the other two cover image setters. No dirty bit is set, no
        // rebind follows, and executeBindings never reads these fields.
        this.mCoverImage3 = CoverImage3;
    }
    @Override
    public void setCoverImage2(@Nullable String CoverImage2) {
        this.mCoverImage2 = CoverImage2;
    }
    @Override
    public void setCoverImage1(@Nullable String CoverImage1) {
        this.mCoverImage1 = CoverImage1;
    }
    @Override
    public void setImplView(@Nullable com.meldetra.finance.activity.articlePublish.PublishArticleContract.View ImplView) {
        this.mImplView = ImplView;
        synchronized(this) {
            // No check in executeBindings tests 0x10. The click handler reads mImplView when a tap
            // happens, so a new view is used from the next tap on.
            mMainDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock the setters use means a change arriving
        // mid-pass stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mMainDirtyFlags;
            mMainDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x21 combines the title bit 0x1 with the full-rebind bit 0x20. Flags of 0x20 after
        // construction give 0x20 & 0x21 = 0x20, so the initial title is written too.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, ((String) (title)));
        }
        // Only the full pass installs the watcher and click listeners. Later title-only passes
        // leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
            this.imgArticle.setOnClickListener(mCallback87);
            this.imgArticle2.setOnClickListener(mCallback88);
            this.imgArticle3.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The tapped view goes along with an index that counts from 0 for imgArticle. A source id
        // other than 1, 2 or 3 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                // Read once into a local so the null test and the call see the same reference.
                // With mImplView unset, the tap is dropped.
                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {
                    implView.toChoiceCoverImage(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {
                    implView.toChoiceCoverImage(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {
                    implView.toChoiceCoverImage(callbackArg_0, 2);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is no field change to handle.
        return false;
    }
}
