/*
 * Concrete binding for the new publish-article layout. It keeps the views in step with three
 * variables and sends clicks and edits back. Each setter records a bit in mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings then snapshots and clears the word and
 * refreshes only the views whose inputs changed: the source EditText and tag visibility from the
 * Article, and the name text from the observable string. Listeners are attached only on a full
 * rebind. lmName is also registered as observable slot 0, so its own set() calls reach
 * onFieldChange and mark the same bit. Edits in the EditText flow back into article.source through
 * an inverse listener.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.articlePublish.PublishArticleContract;
import com.meldetra.finance.domain.model.Article;
import com.meldetra.finance.generated.callback.OnClickListener;

public class ActivityNewPublishArticleBindingImpl extends ActivityNewPublishArticleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are found by view id. Slots 0 to 4 are the views the layout marks for
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.viewTitleAndCover, 6);
        sViewsWithIds.put(R.id.checkboxIsComment, 7);
    }

    /**
     * The reverse half of the two-way source field. The text watcher attached in executeBindings
     * calls onChange on each edit, and the current text is written into the Article when one is
     * set. With no Article, the edit stays only in the view.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of article.source
            //         is article.setSource((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // article != null
            boolean articleJavaLangObjectNull = false;
            Article article = mArticle;

            articleJavaLangObjectNull = (article) != (null);
            if (articleJavaLangObjectNull) {
                article.setSource(((String) callbackArg_0));
            }
        }
    };
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityNewPublishArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewPublishArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 local field covers the ObservableField for lmName, which setLmName
        // registers at slot 0.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[1]
            , (CheckBox) bindings[7]
            , (Toolbar) bindings[5]
            , (TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[6])
            );
        this.activityArticleDetail.setTag(null);
        this.albumFinish.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtTag.setTag(null);
        // Lets the stub hand its binding to this one once it is inflated, so executeBindings can
        // run it.
        this.viewTitleAndCover.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // The ids 1 to 3 arrive as sourceId in _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the full-rebind bit 0x8.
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
        boolean variableSet = true;
        // Any id other than the three handled returns false, leaving that variable unused by this
        // layout.
        if (19 == variableId) {
            setLmName((ObservableField<String>) variable);
        }
        else if (38 == variableId) {
            setImplView((PublishArticleContract.View) variable);
        }
        else if (34 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLmName(@Nullable ObservableField<String> LmName) {
        // Moves the observer to the new field and drops it from the old one, so set() on the old
        // field no longer marks this binding. A null field just empties slot 0.
        updateRegistration(0, LmName);
        this.mLmName = LmName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setImplView(@Nullable PublishArticleContract.View ImplView) {
        this.mImplView = ImplView;
        synchronized(this) {
            // Bit 0x2 matches none of the masks in executeBindings, so no view is refreshed.
            // Clicks read mImplView at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Only the reference change is recorded. A later setSource on the same Article is not
            // observed by this binding, so the views update only when setArticle or invalidateAll
            // runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLmName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLmName(ObservableField<String> LmName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(). Returning
        // true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setter running during the pass marks
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lmNameGet = null;
        ObservableField<String> lmName = mLmName;
        PublishArticleContract.View implView = mImplView;
        Article article = mArticle;
        String articleSource = null;
        int textViewAndroidIntTxtTagAndroidVisibilityVISIBLEViewGONE = 0;
        String articleArticleType = null;
        boolean articleArticleTypeEqual2 = false;

        // Mask 0x9 is lmName (0x1) or a full rebind (0x8), so either a new name value or
        // invalidateAll re-reads the field. A null field leaves the text null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (lmName != null) {
                    // read lmName.get()
                    lmNameGet = lmName.get();
                }
        }
        // Mask 0xc is article (0x4) or a full rebind (0x8). With no Article, articleType stays
        // null, the equality test stays false and the tag view ends up GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                if (article != null) {
                    // read article.source
                    articleSource = article.getSource();
                    // read article.articleType
                    articleArticleType = article.getArticleType();
                }

                // read article.articleType.equals("2")
                if (articleArticleType != null) {
                    // The comparison is on the string value: an article type of "2" shows the tag
                    // view, and any other value, such as "1", hides it.
                    articleArticleTypeEqual2 = (articleArticleType.equals("2"));
                }

            if((dirtyFlags & 0xcL) != 0) {
                if(articleArticleTypeEqual2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read article.articleType.equals("2") ? View.VISIBLE : View.GONE
                textViewAndroidIntTxtTagAndroidVisibilityVISIBLEViewGONE = ((articleArticleTypeEqual2) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners and the text watcher are attached only on a full rebind, so they are set once
        // rather than re-added on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.albumFinish.setOnClickListener(mCallback1);
            // The before, on and after text callbacks are null; only the inverse listener is
            // installed.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            this.txtTag.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setArticle with source "abc" and type "2" sets bit 0x4, so this pass writes
            // "abc" into the EditText and makes txtTag visible. setText skips identical text, so
            // re-setting the same source does not fire the inverse listener again.
            TextViewBindingAdapter.setText(this.mboundView2, articleSource);
            this.txtTag.setVisibility(textViewAndroidIntTxtTagAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // mboundView3 shows the name's current value, and when clicked it opens the
            // article-type dialog.
            TextViewBindingAdapter.setText(this.mboundView3, lmNameGet);
        }
        // The stub's child binding exists only after the stub is inflated. Once it does, its
        // pending bindings run in the same pass as this one.
        if (viewTitleAndCover.getBinding() != null) {
            executeBindingsOn(viewTitleAndCover.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        boolean implViewJavaLangObjectNull = false;
        // Each case reads mImplView at click time. When it is null, the click is ignored.
        PublishArticleContract.View implView = mImplView;
        boolean implViewJavaLangObjectNull1 = false;
        PublishArticleContract.View implView1 = mImplView;
        boolean implViewJavaLangObjectNull2 = false;
        PublishArticleContract.View implView2 = mImplView;

        switch(sourceId) {
            // Id 1 is albumFinish (publish), 2 is the name text (article-type dialog) and 3 is
            // txtTag (tag dialog), matching the listeners attached in executeBindings.
            case 1: {
                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {
                    implView.publish();
                }
                break;
            }
            case 2: {
                implViewJavaLangObjectNull1 = (implView1) != (null);
                if (implViewJavaLangObjectNull1) {
                    implView1.showChoiceArticleTypeDialog();
                }
                break;
            }
            case 3: {
                implViewJavaLangObjectNull2 = (implView2) != (null);
                if (implViewJavaLangObjectNull2) {
                    implView2.showChoiceArticleTagDialog();
                }
                break;
            }
        }
    }
    // 0x1L: lmName, 0x2L: implView, 0x4L: article, 0x8L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
