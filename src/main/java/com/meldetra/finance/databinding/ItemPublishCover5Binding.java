/*
 * Declares the typed base for the item_publish_cover5 layout. It is the largest of these rows: an
 * EditText and four image views exposed as final fields, with a title, four cover image strings
 * and a view object held in @Bindable fields. Getters return the stored fields, and the setters
 * are abstract for the implementing class. The static inflate and bind overloads delegate to
 * DataBindingUtil or ViewDataBinding.bind, filling in the default binding component when the
 * caller gives none.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemPublishCover5Binding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtTitle;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgArticle;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgArticle2;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgArticle3;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgArticle4;
    /**
     * Null until the subclass setter runs. The getters do no lookup of their own and just return
     * these fields.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mCoverImage1;
    @Bindable
    protected String mCoverImage2;
    @Bindable
    protected String mCoverImage3;
    @Bindable
    protected String mCoverImage4;
    @Bindable
    protected com.meldetra.finance.activity.articlePublish.PublishArticleContract.View mImplView;

    /**
     * Receives the five child views already found in the inflated layout. localFieldCount tells
     * the superclass how many observed fields to track.
     */
    protected ItemPublishCover5Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtTitle
        , com.facebook.drawee.view.SimpleDraweeView imgArticle
        , com.facebook.drawee.view.SimpleDraweeView imgArticle2
        , com.facebook.drawee.view.SimpleDraweeView imgArticle3
        , com.facebook.drawee.view.SimpleDraweeView imgArticle4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtTitle = edtTitle;
        this.imgArticle = imgArticle;
        this.imgArticle2 = imgArticle2;
        this.imgArticle3 = imgArticle3;
        this.imgArticle4 = imgArticle4;
    }
    /**
     * The subclass implements this and each setter below, and decides whether a new value
     * schedules a rebind.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setCoverImage1(@Nullable String CoverImage1);
    @Nullable
    public String getCoverImage1() {
        return mCoverImage1;
    }
    public abstract void setCoverImage2(@Nullable String CoverImage2);
    @Nullable
    public String getCoverImage2() {
        return mCoverImage2;
    }
    public abstract void setCoverImage3(@Nullable String CoverImage3);
    @Nullable
    public String getCoverImage3() {
        return mCoverImage3;
    }
    /**
     * Adds a fourth cover slot that the four-view base does not have, with its own abstract setter
     * and getter.
     */
    public abstract void setCoverImage4(@Nullable String CoverImage4);
    @Nullable
    public String getCoverImage4() {
        return mCoverImage4;
    }
    public abstract void setImplView(@Nullable com.meldetra.finance.activity.articlePublish.PublishArticleContract.View ImplView);
    @Nullable
    public com.meldetra.finance.activity.articlePublish.PublishArticleContract.View getImplView() {
        return mImplView;
    }

    @NonNull
    public static ItemPublishCover5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPublishCover5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPublishCover5Binding>inflate(inflater, com.meldetra.finance.R.layout.item_publish_cover5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPublishCover5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPublishCover5Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPublishCover5Binding>inflate(inflater, com.meldetra.finance.R.layout.item_publish_cover5, null, false, bindingComponent);
    }
    public static ItemPublishCover5Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPublishCover5Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Meant for a view inflated from item_publish_cover5. The generic binding is cast to this
        // type.
        return (ItemPublishCover5Binding)bind(bindingComponent, view, com.meldetra.finance.R.layout.item_publish_cover5);
    }
}
