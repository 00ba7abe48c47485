/*
 * Binds an article-publish layout: a title EditText and four SimpleDraweeView images under a root
 * LinearLayout. Setters store variables and set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings, which takes and clears the flags and applies only the parts whose bits are set.
 * The title flows both ways: the bound text goes into edtTitle, and an inverse listener copies
 * typed text back through setTitle. Image clicks go through numbered callback listeners into
 * _internalCallbackOnClick, which forwards them to the implView presenter's toChoiceCoverImage
 * with a cover index from 0 to 3. The four cover-image setters only store their value and set no
 * dirty bit.
 */
package com.meldetra.finance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPublishCover5BindingImpl extends ItemPublishCover5Binding implements com.meldetra.finance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemPublishCover5BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array by view index. With no includes and
        // no id map, slots 0 to 5 hold the root and the five tagged views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPublishCover5BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            );
        // Clears the tags that mapBindings read to locate each view.
        this.edtTitle.setTag(null);
        this.imgArticle.setTag(null);
        this.imgArticle2.setTag(null);
        this.imgArticle3.setTag(null);
        this.imgArticle4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.meldetra.finance.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.meldetra.finance.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.meldetra.finance.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.meldetra.finance.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1L with the full-bind bit, so the first executeBindings sets the
        // text and wires every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-bind bit, above the per-variable bits 0x1 and 0x20. It is
                // assigned rather than OR-ed because it already covers every block in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-bind bit from invalidateAll, means executeBindings
            // has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids from the generated BR class
        boolean variableSet = true;
        // Ids come from the BR class. An unknown id returns false, so callers can offer a variable
        // to a binding that does not declare it; for example, id 25 routes to setCoverImage4.
        if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (25 == variableId) {
            setCoverImage4((String) variable);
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
            // Bit 0x1 marks the title as changed; executeBindings tests it through mask 0x41.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers for id 7, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCoverImage4(@Nullable String CoverImage4) {
        this.mCoverImage4 = CoverImage4;
    }
    @Override
    public void setCoverImage3(@Nullable String CoverImage3) {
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
            // executeBindings tests only 0x41 and 0x40, so this bit triggers a rebind but no
            // rewiring. Click handlers read mImplView at click time, so a new presenter takes
            // effect on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch uses the same snapshot.
        java.lang.String title = mTitle;
        com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;
        // Mask 0x41 joins the title bit with the full-bind bit. After only setTitle, dirtyFlags is
        // 0x1: the text updates and the 0x40 block is skipped.
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, title);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Wired only on a full bind. The after-text watcher runs
            // edtTitleandroidTextAttrChanged on each edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
            this.imgArticle.setOnClickListener(mCallback4);
            this.imgArticle2.setOnClickListener(mCallback5);
            this.imgArticle3.setOnClickListener(mCallback6);
            this.imgArticle4.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id fixes the cover index. For example, a click on imgArticle3 (id 3) passes
        // index 2.
        switch(sourceId) {
            case 4: {
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                // implView
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;


                // mImplView is read at click time; a click before any implView is set does
                // nothing.
                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {




                    implView.toChoiceCoverImage(callbackArg_0, 3);
                }
                break;
            }
            case 3: {
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                // implView
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;


                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {




                    implView.toChoiceCoverImage(callbackArg_0, 2);
                }
                break;
            }
            case 2: {
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                // implView
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;


                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {




                    implView.toChoiceCoverImage(callbackArg_0, 1);
                }
                break;
            }
            case 1: {
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                // implView
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;


                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {




                    implView.toChoiceCoverImage(callbackArg_0, 0);
                }
                break;
            }
        }
    }
    /**
     * Inverse half of the two-way title binding. Each edit runs setTitle, which stores the text,
     * sets bit 0x1 and requests a rebind.
     */
    private android.databinding.InverseBindingListener edtTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // current text of edtTitle
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtTitle);
            // written back into the title variable
            setTitle(callbackArg_0);
        }
    };
}
