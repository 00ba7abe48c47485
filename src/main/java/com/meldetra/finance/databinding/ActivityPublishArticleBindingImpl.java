/*
 * Binds the article-publishing screen's views to three variables: an Article, an observable LmName
 * string and a PublishArticleContract.View handler. Setters record which variable changed as bits
 * in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and
 * refreshes only the views that depend on the changed variables. Typing in the source box writes
 * the text back into the current Article through an inverse listener. Clicks on the publish, type
 * and tag views are routed by source id to the handler's methods. The handler is read at the
 * moment of the click.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import com.meldetra.finance.R;

/**
 * Concrete binding that holds the views outside the base class, the click listeners and the
 * dirty-bit state that connects the setters to executeBindings.
 */
public class ActivityPublishArticleBindingImpl extends ActivityPublishArticleBinding implements com.meldetra.finance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, and the constructor's casts of bindings[5]
        // to bindings[9] depend on these entries. Moving a slot here means changing the matching
        // cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.viewTitleAndCover, 6);
        sViewsWithIds.put(R.id.checkboxIsComment, 7);
        sViewsWithIds.put(R.id.recycle_tag, 8);
        sViewsWithIds.put(R.id.text_tag, 9);
    }

    // views
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.EditText sourceEdit;

    // variables
    @Nullable
    private final android.view.View.OnClickListener tagClickListener;
    @Nullable
    private final android.view.View.OnClickListener publishClickListener;
    @Nullable
    private final android.view.View.OnClickListener typeClickListener;
    // listeners
    private InverseBindingListener sourceAttrChanged = new InverseBindingListener() {
        // Runs on each text change in sourceEdit and copies the text into the current Article's
        // source. When no Article is set, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of article.getSource()
            //         is article.setSource((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sourceEdit);
            // localize variables for thread safety
            // article
            com.meldetra.finance.domain.model.Article article = mArticle;
            // article != null
            boolean articleJavaLangObjectNull = false;



            // mArticle is read once into a local, so the null check and the setSource call see the
            // same object.
            articleJavaLangObjectNull = (article) != (null);
            if (articleJavaLangObjectNull) {

                article.setSource(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8 before
     * any pass. Bits: 0x1 for LmName, 0x2 for ImplView, 0x4 for Article, 0x8 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9, the highest slot cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPublishArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked. Only LmName is registered, at local
        // slot 0, and onFieldChange's case 0 relies on that.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.CheckBox) bindings[7]
                , (RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[6])
        );
        // Views captured by slot rather than by id have their tags reset to null once they are
        // held.
        this.albumFinish.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sourceEdit = (android.widget.EditText) bindings[2];
        this.sourceEdit.setTag(null);
        this.typeView = (android.widget.TextView) bindings[3];
        this.typeView.setTag(null);
        this.txtTag.setTag(null);
        // Lets the layout inflated from the stub be bound as a child of this binding, which the
        // end of executeBindings depends on.
        this.viewTitleAndCover.setContainingBinding(this);
        setRootTag(root);
        // listeners
        tagClickListener = new com.meldetra.finance.generated.callback.OnClickListener(this, 3);
        // These source ids match the cases in _internalCallbackOnClick: 1 publishes, 2 opens the
        // type dialog and 3 opens the tag dialog.
        publishClickListener = new com.meldetra.finance.generated.callback.OnClickListener(this, 1);
        typeClickListener = new com.meldetra.finance.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first pass attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed in. 0x8 alone matches all three masks in
            // executeBindings (0x8, 0x9 and 0xc), so one pass reloads everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same ones each setter reports through notifyPropertyChanged. An unknown
        // id changes nothing and returns false.
        if (19 == variableId) {
            setLmName((ObservableField<java.lang.String>) variable);
        } else if (38 == variableId) {
            setImplView((com.meldetra.finance.activity.articlePublish.PublishArticleContract.View) variable);
        } else if (34 == variableId) {
            setArticle((com.meldetra.finance.domain.model.Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmName(@Nullable ObservableField<java.lang.String> LmName) {
        // Registers the observable at local slot 0 so its own changes reach onFieldChange. A null
        // argument leaves nothing to observe.
        updateRegistration(0, LmName);
        this.mLmName = LmName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setImplView(@Nullable com.meldetra.finance.activity.articlePublish.PublishArticleContract.View ImplView) {
        this.mImplView = ImplView;
        synchronized (this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new handler alone refreshes
            // no view. The clicks pick it up from mImplView when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setArticle(@Nullable com.meldetra.finance.domain.model.Article Article) {
        this.mArticle = Article;
        synchronized (this) {
            // Bit 0x4 falls under mask 0xc, which refreshes the source text and the tag
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLmName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLmName(ObservableField<java.lang.String> LmName, int fieldId) {
        // fieldId 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lmNameGet = null;
        com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;
        ObservableField<java.lang.String> lmName = mLmName;
        java.lang.String articleArticleType = null;
        int txtTagViewVISIBLEViewGONE = 0;
        java.lang.String articleSource = null;
        com.meldetra.finance.domain.model.Article article = mArticle;

        // Mask 0x9 means LmName changed or a full rebind is pending.
        if ((dirtyFlags & 0x9L) != 0) {



            if (lmName != null) {
                // read LmName.get()
                lmNameGet = lmName.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



            if (article != null) {
                // read article.articleType
                articleArticleType = article.getArticleType();
                // read article.source
                articleSource = article.getSource();
            }


            // read ("5").equals(article.articleType)
            boolean articleArticleTypeEquals5 = false;
            if (articleArticleType != null) {
                // Example: an articleType of "5" makes txtTag VISIBLE. A type of "4", a null type
                // or no Article at all gives GONE.
                articleArticleTypeEquals5 = articleArticleType.equals("5");
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(articleArticleTypeEquals5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read ("5").equals(article.articleType) ? View.VISIBLE : View.GONE
            txtTagViewVISIBLEViewGONE = ((articleArticleTypeEquals5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, since the listeners are fixed objects that do not depend
            // on any variable.
            this.albumFinish.setOnClickListener(publishClickListener);
            TextViewBindingAdapter.setTextWatcher(this.sourceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sourceAttrChanged);
            this.typeView.setOnClickListener(typeClickListener);
            this.txtTag.setOnClickListener(tagClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Trace: after setArticle the flags are 0x4. This block runs (0x4 & 0xc), while the
            // 0x8 and 0x9 blocks are skipped, so the listeners and the typeView text are left as
            // they were.
            TextViewBindingAdapter.setText(this.sourceEdit, articleSource);
            this.txtTag.setVisibility(txtTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.typeView, lmNameGet);
        }
        // The child is bound only after the stub has been inflated. Before that there is no
        // binding to run.
        if (viewTitleAndCover.getBinding() != null) {
            executeBindingsOn(viewTitleAndCover.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mImplView once and skips the call when no handler is set, so a click
        // before setImplView does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // implView
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;
                // implView != null
                boolean implViewJavaLangObjectNull = false;


                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {


                    implView.publish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // implView
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;
                // implView != null
                boolean implViewJavaLangObjectNull = false;


                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {


                    implView.showChoiceArticleTypeDialog();
                }
                break;
            }
            case 3: {

                // localize variables for thread safety
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                // implView
                com.meldetra.finance.activity.articlePublish.PublishArticleContract.View implView = mImplView;


                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {


                    implView.showChoiceArticleTagDialog();
                }
                break;
            }
        }
    }

}
