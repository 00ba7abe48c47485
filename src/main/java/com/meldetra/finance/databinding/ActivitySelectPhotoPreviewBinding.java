/*
 * Declares typed handles for the photo preview layout and one bindable string, with static
 * factories that inflate or bind R.layout.activity_select_photo_preview. Five views are exposed as
 * public final fields that the constructor sets once: the root RelativeLayout, two checkboxes, the
 * AlbumViewPager and a text view. The string is kept in protected field mA. setA is left to the
 * concrete subclass, and getA returns whatever was last stored.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.view.album.AlbumViewPager;

public abstract class ActivitySelectPhotoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activitySelectPhotoPreview;
    @NonNull
    public final AppCompatCheckBox checkBoxSource;
    @NonNull
    public final CheckBox checkboxSelect;
    @NonNull
    public final AlbumViewPager imgViewPager;
    @NonNull
    public final TextView txtSelect;
    /**
     * The subclass's setA writes this field, and null is allowed.
     */
    @Bindable
    protected String mA;

    /**
     * _localFieldCount is the number of observable fields the base class watches, and the concrete
     * binding passes 0.
     */
    protected ActivitySelectPhotoPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                RelativeLayout activitySelectPhotoPreview, AppCompatCheckBox checkBoxSource,
                                                CheckBox checkboxSelect, AlbumViewPager imgViewPager, TextView txtSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySelectPhotoPreview = activitySelectPhotoPreview;
        this.checkBoxSource = checkBoxSource;
        this.checkboxSelect = checkboxSelect;
        this.imgViewPager = imgViewPager;
        this.txtSelect = txtSelect;
    }

    public abstract void setA(@Nullable String A);

    @Nullable
    public String getA() {
        return mA;
    }

    @NonNull
    public static ActivitySelectPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectPhotoPreviewBinding) DataBindingUtil.<ActivitySelectPhotoPreviewBinding>inflate(inflater, R.layout.activity_select_photo_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (ActivitySelectPhotoPreviewBinding) DataBindingUtil.<ActivitySelectPhotoPreviewBinding>inflate(inflater, R.layout.activity_select_photo_preview, null, false, bindingComponent);
    }

    public static ActivitySelectPhotoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectPhotoPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated activity_select_photo_preview tree.
        return (ActivitySelectPhotoPreviewBinding) bind(bindingComponent, view, R.layout.activity_select_photo_preview);
    }
}
