/*
 * Concrete binding for the photo-selection layout that wires two click handlers to the screen's
 * contract View and shows the file-length string as the checkbox text. Each setter stores its
 * value, raises its own dirty bit, notifies the property id and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings attaches the listeners only when 0x4 is set, and it
 * refreshes the checkbox text when 0x2 or 0x4 is set. Both listeners route to
 * _internalCallbackOnClick with source ids 1 and 2, which read mImplView at click time, so a view
 * set after binding is used without reattaching anything.
 */
package com.meldetra.finance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetra.finance.R;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding implements com.meldetra.finance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 are views that only have ids, while slots 0 to 3 hold the root, the finish
        // text, the clickable View and the checkbox, which carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.album_title_bar, 5);
        sViewsWithIds.put(R.id.album_back, 6);
        sViewsWithIds.put(R.id.album_title, 7);
        sViewsWithIds.put(R.id.recyclerAllPhoto, 8);
        sViewsWithIds.put(R.id.layoutAllFolder, 9);
        sViewsWithIds.put(R.id.recyclerSelectFolder, 10);
        sViewsWithIds.put(R.id.rl_bottom_options, 11);
        sViewsWithIds.put(R.id.tv_albums_folders, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivitySelectPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Of the views handed to the parent, only the finish text and the checkbox carry bindings,
        // so only their tags are cleared.
        this.albumFinish.setTag(null);
        this.checkBoxSource.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.meldetra.finance.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.meldetra.finance.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, but the 0x6 mask in executeBindings includes 0x4,
                // so the text is refreshed as well.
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
        // 38: the "implView" variable, 24: the "fileLength" variable
        if (38 == variableId) {
            // The cast is unchecked, so a value of the wrong type throws ClassCastException.
            setImplView((com.meldetra.finance.selectphoto.SelectPhotoContract.View) variable);
        }
        else if (24 == variableId) {
            setFileLength((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImplView(@Nullable com.meldetra.finance.selectphoto.SelectPhotoContract.View ImplView) {
        // This raises bit 0x1, which no check in executeBindings tests, so the rebind changes no
        // view; the click handlers read the new value when they next run.
        this.mImplView = ImplView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setFileLength(@Nullable String FileLength) {
        this.mFileLength = FileLength;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings set the checkbox text again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read once into a local so one pass uses a single value.
        java.lang.String fileLength = mFileLength;

        // Listeners only need attaching on the full pass that follows invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.albumFinish.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
        // 0x6 is 0x2 | 0x4, so flags of 0x1 alone give 0x1 & 0x6 = 0, and setting implView leaves
        // the text alone.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxSource, fileLength);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // implView.closeAllFolder()
        com.meldetra.finance.selectphoto.SelectPhotoContract.View implView = mImplView;
        // implView != null
        boolean implViewJavaLangObjectNull = false;
        // implView.next()
        com.meldetra.finance.selectphoto.SelectPhotoContract.View implView1 = mImplView;
        // implView != null
        boolean implViewJavaLangObjectNull1 = false;



        // Both locals hold the same mImplView; the case picks which method runs, and a null view
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                implViewJavaLangObjectNull1 = (implView1) != (null);
                if (implViewJavaLangObjectNull1) {



                    // Source 1 comes from mCallback30, which is attached to albumFinish.
                    implView1.next();
                }
                break;
            }
            case 2: {
                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {



                    // Source 2 comes from mCallback31, which is attached to the View in slot 2.
                    implView.closeAllFolder();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): implView
        flag 1 (0x2L): fileLength
        flag 2 (0x4L): null
    flag mapping end*/
}
