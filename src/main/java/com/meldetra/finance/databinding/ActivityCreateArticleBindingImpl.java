/*
 * Concrete binding for the create-article layout. It looks up its views once, clears their lookup
 * tags, wires three click callbacks and forwards clicks to whichever CreateArticleContract.View is
 * set at click time. All mutable state is one mDirtyFlags word guarded by synchronized(this).
 * invalidateAll and setImplView set bits in it and request a rebind. executeBindings later takes
 * and clears the word under the lock and does only the work its bits call for. The presenter is
 * stored, but no binding reads it.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.createArticle.CreateArticleContract;
import com.meldetra.finance.generated.callback.OnClickListener;

public class ActivityCreateArticleBindingImpl extends ActivityCreateArticleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 of the bindings array are filled by view id. Slots 0 to 3 are the views the
        // layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layoutMenu, 5);
        sViewsWithIds.put(R.id.recyclerStory, 6);
    }
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;

    public ActivityCreateArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 7 slots, indexed as the casts in the
        // private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means no observable object is registered, so onFieldChange
        // never has anything to report.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[4]
            );
        // Clears the tags the lookup relied on so they do not stay on the views.
        this.activityArticleDetail.setTag(null);
        this.albumFinish.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        // The ids 1, 2 and 3 come back as sourceId in _internalCallbackOnClick and select the
        // action there.
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        // Marks a full rebind so the listeners are attached at the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value so that only the
                // full-rebind bit 0x4 stays set.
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
        // Any id other than the two handled returns false, telling the caller the variable is not
        // used by this layout.
        if (29 == variableId) {
            setPresenter((CreateArticleContract.Presenter) variable);
        }
        else if (38 == variableId) {
            setImplView((CreateArticleContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CreateArticleContract.Presenter Presenter) {
        // Only stores the value. With no dirty bit and no rebind request, setting the presenter
        // changes nothing on screen.
        this.mPresenter = Presenter;
    }
    @Override
    public void setImplView(@Nullable CreateArticleContract.View ImplView) {
        this.mImplView = ImplView;
        synchronized(this) {
            // Bit 0x2 matches no test in executeBindings, so the rebind it requests changes no
            // view. Clicks read mImplView when they happen, so the new value takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to setImplView.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateArticleContract.View implView = mImplView;

        // Listeners are wired only on a full rebind. For example, after invalidateAll the word is
        // 0x4, so all three listeners are attached; a later setImplView (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.albumFinish.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        boolean implViewJavaLangObjectNull = false;
        // Each case reads mImplView as it is at the moment of the click. A null view makes the
        // click do nothing.
        CreateArticleContract.View implView = mImplView;
        boolean implViewJavaLangObjectNull1 = false;
        CreateArticleContract.View implView1 = mImplView;
        boolean implViewJavaLangObjectNull2 = false;
        CreateArticleContract.View implView2 = mImplView;

        switch(sourceId) {
            // sourceId 1 comes from albumFinish and calls next(). Ids 2 and 3 come from the two
            // other bound views and call addItem with 1 and 0 respectively.
            case 1: {
                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {
                    implView.next();
                }
                break;
            }
            case 2: {
                implViewJavaLangObjectNull1 = (implView1) != (null);
                if (implViewJavaLangObjectNull1) {
                    implView1.addItem(1);
                }
                break;
            }
            case 3: {
                implViewJavaLangObjectNull2 = (implView2) != (null);
                if (implViewJavaLangObjectNull2) {
                    implView2.addItem(0);
                }
                break;
            }
        }
    }
    // 0x2L: implView changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
