/*
 * Declares the typed view handles and two bindable variables for the photo-selection layout, plus
 * static factories that inflate or bind that layout. Eleven views are exposed as public final
 * fields that the constructor fills once. The screen's contract View and a file-length string live
 * in protected fields, which a concrete subclass assigns through the abstract setters. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_select_photo, and both
 * bind overloads pass that same layout id, so the cast to this type depends on that layout
 * resolving to a subclass of it.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetra.finance.R;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {

    @NonNull
    public final TextView albumBack;
    @NonNull
    public final TextView albumFinish;
    @NonNull
    public final TextView albumTitle;
    @NonNull
    public final RelativeLayout albumTitleBar;
    @NonNull
    public final AppCompatCheckBox checkBoxSource;
    @NonNull
    public final LinearLayout layoutAllFolder;
    @NonNull
    public final RecyclerView recyclerAllPhoto;
    @NonNull
    public final RecyclerView recyclerSelectFolder;
    @NonNull
    public final RelativeLayout rlBottomOptions;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAlbumsFolders;
    /**
     * The concrete subclass stores the value here, and its click callbacks call methods on it.
     */
    @Bindable
    protected com.meldetra.finance.selectphoto.SelectPhotoContract.View mImplView;
    /**
     * The subclass shows this string as the checkbox text, and null is accepted.
     */
    @Bindable
    protected String mFileLength;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the concrete
     * subclass passes 0.
     */
    protected ActivitySelectPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         TextView albumBack, TextView albumFinish, TextView albumTitle, RelativeLayout albumTitleBar,
                                         AppCompatCheckBox checkBoxSource, LinearLayout layoutAllFolder, RecyclerView recyclerAllPhoto,
                                         RecyclerView recyclerSelectFolder, RelativeLayout rlBottomOptions, Toolbar toolbar,
                                         TextView tvAlbumsFolders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumBack = albumBack;
        this.albumFinish = albumFinish;
        this.albumTitle = albumTitle;
        this.albumTitleBar = albumTitleBar;
        this.checkBoxSource = checkBoxSource;
        this.layoutAllFolder = layoutAllFolder;
        this.recyclerAllPhoto = recyclerAllPhoto;
        this.recyclerSelectFolder = recyclerSelectFolder;
        this.rlBottomOptions = rlBottomOptions;
        this.toolbar = toolbar;
        this.tvAlbumsFolders = tvAlbumsFolders;
    }

    /**
     * This is abstract so the concrete binding can raise its dirty bit and request a rebind, while
     * the getter below only reads the field.
     */
    public abstract void setImplView(@Nullable com.meldetra.finance.selectphoto.SelectPhotoContract.View implView);

    @Nullable
    public com.meldetra.finance.selectphoto.SelectPhotoContract.View getImplView() {
        return mImplView;
    }

    public abstract void setFileLength(@Nullable String fileLength);

    @Nullable
    public String getFileLength() {
        return mFileLength;
    }

    @NonNull
    public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectPhotoBinding) DataBindingUtil.<ActivitySelectPhotoBinding>inflate(inflater, R.layout.activity_select_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (ActivitySelectPhotoBinding) DataBindingUtil.<ActivitySelectPhotoBinding>inflate(inflater, R.layout.activity_select_photo, null, false, bindingComponent);
    }

    public static ActivitySelectPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree that is already inflated, and that view must be the root of
        // activity_select_photo.
        return (ActivitySelectPhotoBinding) bind(bindingComponent, view, R.layout.activity_select_photo);
    }
}
