/*
 * Binds a row layout with an editable title and three image views to its variables. Setters store
 * a value, may set a bit in mMainDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views they cover. The first, full pass
 * also installs the text watcher and the click listeners. From then on, title edits flow back
 * through setTitle, and taps reach toChoiceCoverImage on mImplView with the image's index.
 */
package com.meldetra.finance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetra.finance.generated.callback.OnClickListener;

public class ItemPublishCover3BindingImpl extends ItemPublishCover3Binding implements com.meldetra.finance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback81;
    /**
     * Runs when edtTitle's text changes, once executeBindings has installed it as the watcher's
     * change hook. It reads the current text and hands it to setTitle, which marks the title bit
     * and schedules a rebind.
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

    // Field values to track dirty state of ViewDataBinding (0x4 title, 0x10 implView, 0x20 full rebind)
    private long mMainDirtyFlags = -1;

    /**
     * mapBindings finds the 5 views of the layout: the root at slot 0, the EditText at 1 and the
     * three image views at 2 to 4. It passes them to the private constructor.
     */
    public ItemPublishCover3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPublishCover3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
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
        mCallback80 = new OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on.
        // executeBindings puts id 1 on imgArticle, id 2 on imgArticle2 and id 3 on imgArticle3, so
        // the field numbers do not follow the id order.
        mCallback79 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 2);
        // Comes last so the listeners above exist when the first full pass attaches them. It
        // replaces the initial -1 with only the full-rebind bit 0x20.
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
        // An unlisted id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (22 == variableId) {
            setCoverImg1((String) variable);
        }
        else if (20 == variableId) {
            setCoverImg2((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (18 == variableId) {
            setCoverImg3((String) variable);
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
    public void setCoverImg1(@Nullable String CoverImg1) {
        // Only stores the value, as do setCoverImg2 and setCoverImg3. No dirty bit is set, no
        // rebind is requested, and executeBindings reads none of the cover image fields.
        this.mCoverImg1 = CoverImg1;
    }
    @Override
    public void setCoverImg2(@Nullable String CoverImg2) {
        this.mCoverImg2 = CoverImg2;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings write the title into edtTitle. Property id 7
            // matches the id setVariable routes to setTitle.
            mMainDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCoverImg3(@Nullable String CoverImg3) {
        this.mCoverImg3 = CoverImg3;
    }
    @Override
    public void setImplView(@Nullable com.meldetra.finance.activity.articlePublish.PublishArticleContract.View ImplView) {
        this.mImplView = ImplView;
        synchronized(this) {
            mMainDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during this pass sets
        // fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mMainDirtyFlags;
            mMainDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x24 is the title bit 0x4 or the full-rebind bit 0x20. After setTitle alone the
        // flags are 0x4, and 0x4 & 0x24 = 0x4, so the text is written. After setImplView alone
        // they are 0x10 and the text is left as is.
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, ((String) (title)));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
            this.imgArticle.setOnClickListener(mCallback79);
            this.imgArticle2.setOnClickListener(mCallback81);
            this.imgArticle3.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case passes the tapped view with image index 0, 1 or 2, for imgArticle, imgArticle2
        // and imgArticle3. An id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                // The local copy keeps the null check and the call on the same object even if
                // setImplView runs between them. With no view set, the tap is ignored.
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
        return false;
    }
}
