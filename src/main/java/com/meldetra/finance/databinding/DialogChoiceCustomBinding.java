/*
 * Declares typed handles for a dialog layout, plus a bindable Integer count and static factories
 * that inflate or bind R.layout.dialog_choice_custom. The layout has a top bar, two button
 * containers and a RecyclerView. These four views are public final fields assigned once in the
 * constructor. The count sits in protected mSelectCount, which a subclass writes through the
 * abstract setSelectCount and getSelectCount reads back unchanged.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meldetra.finance.R;

public abstract class DialogChoiceCustomBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnCacle;
    @NonNull
    public final LinearLayout btnFinish;
    @NonNull
    public final LinearLayout rlTop;
    @NonNull
    public final RecyclerView rvDialog;
    /**
     * The field is an Integer, so null is a possible value distinct from 0.
     */
    @Bindable
    protected Integer mSelectCount;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected DialogChoiceCustomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout btnCacle, LinearLayout btnFinish, LinearLayout rlTop, RecyclerView rvDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCacle = btnCacle;
        this.btnFinish = btnFinish;
        this.rlTop = rlTop;
        this.rvDialog = rvDialog;
    }

    /**
     * This is abstract so the concrete binding can record the change and request a rebind.
     */
    public abstract void setSelectCount(@Nullable Integer selectCount);

    @Nullable
    public Integer getSelectCount() {
        return mSelectCount;
    }

    @NonNull
    public static DialogChoiceCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChoiceCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogChoiceCustomBinding) DataBindingUtil.<DialogChoiceCustomBinding>inflate(inflater, R.layout.dialog_choice_custom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChoiceCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChoiceCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (DialogChoiceCustomBinding) DataBindingUtil.<DialogChoiceCustomBinding>inflate(inflater, R.layout.dialog_choice_custom, null, false, bindingComponent);
    }

    public static DialogChoiceCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChoiceCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated dialog_choice_custom tree.
        return (DialogChoiceCustomBinding) bind(bindingComponent, view, R.layout.dialog_choice_custom);
    }
}
