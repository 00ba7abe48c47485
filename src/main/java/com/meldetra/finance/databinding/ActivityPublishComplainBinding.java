/*
 * Declares the complaint-publishing screen's binding type. It exposes the layout's named views as
 * public final fields and holds the Complain and PublishComplainContract.View variables that a
 * concrete subclass applies. The static inflate and bind methods all resolve to DataBindingUtil
 * with the activity_publish_complain layout and cast the result to this type. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.meldetra.finance.R;

public abstract class ActivityPublishComplainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout activityPublishComplain;
    @NonNull
    public final android.widget.GridLayout girdLayoutPhoto;
    @NonNull
    public final android.widget.ImageView imgAddPhoto;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected com.meldetra.finance.domain.model.Complain mComplain;
    @Bindable
    protected com.meldetra.finance.activity.comlaintPublish.PublishComplainContract.View mImplView;

    /**
     * Receives the views already found by the subclass. localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected ActivityPublishComplainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout activityPublishComplain
        , android.widget.GridLayout girdLayoutPhoto
        , android.widget.ImageView imgAddPhoto
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityPublishComplain = activityPublishComplain;
        this.girdLayoutPhoto = girdLayoutPhoto;
        this.imgAddPhoto = imgAddPhoto;
        this.toolbar = toolbar;
    }
    public abstract void setComplain(@Nullable com.meldetra.finance.domain.model.Complain Complain);
    @Nullable
    public com.meldetra.finance.activity.comlaintPublish.PublishComplainContract.View getImplView() {
        return mImplView;
    }
    public abstract void setImplView(@Nullable com.meldetra.finance.activity.comlaintPublish.PublishComplainContract.View ImplView);
    @Nullable
    public com.meldetra.finance.domain.model.Complain getComplain() {
        return mComplain;
    }

    @NonNull
    public static ActivityPublishComplainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflater, parent and attach flag pass through unchanged, and only the component is
        // filled in with the default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishComplainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPublishComplainBinding)android.databinding.DataBindingUtil.<ActivityPublishComplainBinding>inflate(inflater, R.layout.activity_publish_complain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishComplainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishComplainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return (ActivityPublishComplainBinding)android.databinding.DataBindingUtil.<ActivityPublishComplainBinding>inflate(inflater, R.layout.activity_publish_complain, null, false, bindingComponent);
    }
    public static ActivityPublishComplainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishComplainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an already inflated view, which must come from activity_publish_complain for
        // the cast to hold.
        return (ActivityPublishComplainBinding)bind(bindingComponent, view, R.layout.activity_publish_complain);
    }
}
