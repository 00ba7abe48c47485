/*
 * Concrete binding for the photo preview layout that only looks up its five views and stores one
 * string; it writes no view from bound data. mapBindings puts the root in slot 0 and the four
 * id-mapped views in slots 1 to 4, and the constructor hands them to the parent in the parent's
 * parameter order. executeBindings only clears the dirty flags, so hasPendingBindings turns false
 * after the first pass. After that, only invalidateAll raises a bit again, because setA raises
 * none.
 */
package com.meldetra.finance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetra.finance.R;

public class ActivitySelectPhotoPreviewBindingImpl extends ActivitySelectPhotoPreviewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgViewPager, 1);
        sViewsWithIds.put(R.id.checkBoxSource, 2);
        sViewsWithIds.put(R.id.checkboxSelect, 3);
        sViewsWithIds.put(R.id.txtSelect, 4);
    }

    public ActivitySelectPhotoPreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are index 0 for the root and 1 to 4 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPhotoPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.meldetra.finance.view.album.AlbumViewPager) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root carries a bound tag that needs clearing.
        this.activitySelectPhotoPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag, and executeBindings just clears it.
                mDirtyFlags = 0x2L;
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
        // 26: the "a" variable
        if (26 == variableId) {
            // The cast is unchecked, so a non-String value throws ClassCastException.
            setA((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is not used by any binding expression, so no rebind is requested.
    @Override
    public void setA(@Nullable String A) {
        this.mA = A;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared with no view update, and that is all a pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
