/*
 * Declares the typed base for the item_publish_cover4 layout. It exposes the EditText and three
 * image views as final fields and holds the bound variables in @Bindable fields with plain
 * getters. The setters are left abstract for the implementing subclass. The static inflate and
 * bind overloads all go through DataBindingUtil or ViewDataBinding.bind, using the default binding
 * component when none is given.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemPublishCover4Binding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtTitle;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgArticle;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgArticle2;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgArticle3;
    /**
     * The getters below read these fields directly, so they return whatever the subclass setter
     * last stored, or null before any set.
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
    protected com.meldetra.finance.activity.articlePublish.PublishArticleContract.View mImplView;

    /**
     * The view arguments arrive already located in the inflated layout. localFieldCount is passed
     * to the superclass as the number of observed fields.
     */
    protected ItemPublishCover4Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtTitle
        , com.facebook.drawee.view.SimpleDraweeView imgArticle
        , com.facebook.drawee.view.SimpleDraweeView imgArticle2
        , com.facebook.drawee.view.SimpleDraweeView imgArticle3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtTitle = edtTitle;
        this.imgArticle = imgArticle;
        this.imgArticle2 = imgArticle2;
        this.imgArticle3 = imgArticle3;
    }
    /**
     * Implemented by the subclass, which decides whether a change marks a dirty bit and schedules
     * a rebind.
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
    public abstract void setImplView(@Nullable com.meldetra.finance.activity.articlePublish.PublishArticleContract.View ImplView);
    @Nullable
    public com.meldetra.finance.activity.articlePublish.PublishArticleContract.View getImplView() {
        return mImplView;
    }

    /**
     * Uses the default component. The view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemPublishCover4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPublishCover4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPublishCover4Binding>inflate(inflater, com.meldetra.finance.R.layout.item_publish_cover4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPublishCover4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches. The caller adds the root view itself.
     */
    @NonNull
    public static ItemPublishCover4Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPublishCover4Binding>inflate(inflater, com.meldetra.finance.R.layout.item_publish_cover4, null, false, bindingComponent);
    }
    public static ItemPublishCover4Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_publish_cover4 and casts the generic result to this
     * type.
     */
    public static ItemPublishCover4Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPublishCover4Binding)bind(bindingComponent, view, com.meldetra.finance.R.layout.item_publish_cover4);
    }
}
