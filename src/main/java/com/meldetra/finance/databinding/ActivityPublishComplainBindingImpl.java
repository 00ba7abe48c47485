/*
 * Binds the complaint-publishing screen's views to a Complain and a PublishComplainContract.View
 * handler. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings uses those
 * bits to decide which views to refresh. Three inverse listeners copy the title, content and phone
 * edit boxes back into the Complain as the user types. The add-photo image and the submit button
 * route clicks by source id to the handler. The handler is read at the moment of the click.
 */
package com.meldetra.finance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.meldetra.finance.R;

/**
 * Concrete binding that holds the edit boxes, the button, the click listeners and the dirty-bit
 * state that ties the setters to executeBindings.
 */
public class ActivityPublishComplainBindingImpl extends ActivityPublishComplainBinding implements com.meldetra.finance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 6 and 7 are found by view id. The constructor's casts of bindings[6] and
        // bindings[7] depend on these entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.girdLayoutPhoto, 7);
    }

    // views
    @NonNull
    private final android.widget.EditText titleEdit;
    @NonNull
    private final android.widget.EditText contentEdit;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.Button submitButton;

    // variables
    @Nullable
    private final android.view.View.OnClickListener photoClickListener;
    @Nullable
    private final android.view.View.OnClickListener publishClickListener;
    // listeners
    private InverseBindingListener titleAttrChanged = new InverseBindingListener() {
        // Copies titleEdit's text into the current Complain's title on each change. When no
        // Complain is set, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of complain.getCTitle()
            //         is complain.setCTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            // complain != null
            boolean complainJavaLangObjectNull = false;
            // complain
            com.meldetra.finance.domain.model.Complain complain = mComplain;



            // mComplain is read once into a local, so the check and the setter act on the same
            // object.
            complainJavaLangObjectNull = (complain) != (null);
            if (complainJavaLangObjectNull) {

                complain.setCTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener contentAttrChanged = new InverseBindingListener() {
        // Does the same as the title listener, but copies contentEdit's text into the Complain's
        // content.
        @Override
        public void onChange() {
            // Inverse of complain.getCContent()
            //         is complain.setCContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // complain != null
            boolean complainJavaLangObjectNull = false;
            // complain
            com.meldetra.finance.domain.model.Complain complain = mComplain;



            complainJavaLangObjectNull = (complain) != (null);
            if (complainJavaLangObjectNull) {

                complain.setCContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        // Does the same as the title listener, but copies phoneEdit's text into the Complain's
        // telephone.
        @Override
        public void onChange() {
            // Inverse of complain.getTelephone()
            //         is complain.setTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // complain != null
            boolean complainJavaLangObjectNull = false;
            // complain
            com.meldetra.finance.domain.model.Complain complain = mComplain;



            complainJavaLangObjectNull = (complain) != (null);
            if (complainJavaLangObjectNull) {

                complain.setTelephone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4. Bits:
     * 0x1 for Complain, 0x2 for ImplView, 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPublishComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved because no variable here is observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.GridLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (Toolbar) bindings[6]
        );
        this.activityPublishComplain.setTag(null);
        this.imgAddPhoto.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[1];
        this.titleEdit.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[2];
        this.contentEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[4];
        this.phoneEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        photoClickListener = new com.meldetra.finance.generated.callback.OnClickListener(this, 1);
        publishClickListener = new com.meldetra.finance.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 matches both masks in executeBindings (0x4 and 0x5), so the first pass
            // attaches every listener and fills every field.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that is neither of these leaves everything unchanged and returns false.
        if (33 == variableId) {
            setComplain((com.meldetra.finance.domain.model.Complain) variable);
        } else if (38 == variableId) {
            setImplView((com.meldetra.finance.activity.comlaintPublish.PublishComplainContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComplain(@Nullable com.meldetra.finance.domain.model.Complain Complain) {
        this.mComplain = Complain;
        synchronized (this) {
            // Bit 0x1 falls under mask 0x5, which reloads the three edit boxes from the Complain.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setImplView(@Nullable com.meldetra.finance.activity.comlaintPublish.PublishComplainContract.View ImplView) {
        this.mImplView = ImplView;
        synchronized (this) {
            // Bit 0x2 is in neither mask, so a new handler refreshes no view. The clicks read
            // mImplView when they happen.
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set by a setter during the
            // pass carry over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldetra.finance.domain.model.Complain complain = mComplain;
        java.lang.String complainCTitle = null;
        com.meldetra.finance.activity.comlaintPublish.PublishComplainContract.View implView = mImplView;
        java.lang.String complainTelephone = null;
        java.lang.String complainCContent = null;

        // Trace: after setComplain the flags are 0x1. 0x1 & 0x5 is not zero, so the fields are
        // read, while 0x1 & 0x4 is zero, so the listeners are left alone. A null Complain leaves
        // all three strings null and the boxes are set to that.
        if ((dirtyFlags & 0x5L) != 0) {



            if (complain != null) {
                // read complain.getCTitle()
                complainCTitle = complain.getCTitle();
                // read complain.getTelephone()
                complainTelephone = complain.getTelephone();
                // read complain.getCContent()
                complainCContent = complain.getCContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgAddPhoto.setOnClickListener(photoClickListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            this.submitButton.setOnClickListener(publishClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleEdit, complainCTitle);
            TextViewBindingAdapter.setText(this.contentEdit, complainCContent);
            TextViewBindingAdapter.setText(this.phoneEdit, complainTelephone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case skips its call when no handler has been set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // implView != null
                boolean implViewJavaLangObjectNull = false;
                // implView
                com.meldetra.finance.activity.comlaintPublish.PublishComplainContract.View implView = mImplView;


                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {


                    implView.toSelectPhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // implView
                com.meldetra.finance.activity.comlaintPublish.PublishComplainContract.View implView = mImplView;
                // implView != null
                boolean implViewJavaLangObjectNull = false;


                implViewJavaLangObjectNull = (implView) != (null);
                if (implViewJavaLangObjectNull) {


                    implView.publish();
                }
                break;
            }
        }
    }

}
