/*
 * Declares the report-detail screen's binding type. It exposes a more-icon image, a bar layout and
 * a RecyclerView as public final fields and holds a ReportModel variable that a concrete subclass
 * applies through setReport. The static inflate and bind methods all resolve to DataBindingUtil
 * with the activity_report_detail layout. Overloads without a component use DataBindingUtil's
 * default one.
 */
package com.meldetra.finance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meldetra.finance.R;

public abstract class ActivityReportDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final RecyclerView rvDetailReport;
    // variables
    @Bindable
    protected com.meldetra.finance.domain.model.ReportModel mReport;

    /**
     * Takes views the subclass has already found and passes localFieldCount to the base class to
     * size its observable slots.
     */
    protected ActivityReportDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivMore
        , android.widget.RelativeLayout rlBar
        , RecyclerView rvDetailReport
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivMore = ivMore;
        this.rlBar = rlBar;
        this.rvDetailReport = rvDetailReport;
    }
    public abstract void setReport(@Nullable com.meldetra.finance.domain.model.ReportModel Report);
    @Nullable
    public com.meldetra.finance.domain.model.ReportModel getReport() {
        return mReport;
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent and attach flag go straight through to DataBindingUtil.
        return (ActivityReportDetailBinding)android.databinding.DataBindingUtil.<ActivityReportDetailBinding>inflate(inflater, R.layout.activity_report_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityReportDetailBinding)android.databinding.DataBindingUtil.<ActivityReportDetailBinding>inflate(inflater, R.layout.activity_report_detail, null, false, bindingComponent);
    }
    public static ActivityReportDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_report_detail, since the result is cast to this
        // type.
        return (ActivityReportDetailBinding)bind(bindingComponent, view, R.layout.activity_report_detail);
    }
}
