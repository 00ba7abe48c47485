/*
 * Binds a ReportModel to the report detail layout, which has a LinearLayout root and four
 * TextViews for the title, author line, time line and content. The toolbar bar, the more icon and
 * the RecyclerView are passed to the parent binding and never written here. setReport raises dirty
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags under the
 * lock and clears them, and if either bit was set it reads the report and writes all four texts.
 * The author and time lines are built from string resources, so a null report or user still yields
 * formatted strings with a null argument.
 */
package com.meldetra.finance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetra.finance.R;

public class ActivityReportDetailBindingImpl extends ActivityReportDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.rvDetailReport, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityReportDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 5, 6 and 7 come from the id table above, and
        // the lower slots hold the root and the four bound TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReportDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields to watch, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The rebind requested here makes the first executeBindings write all four texts even if
        // setReport is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending report bit is dropped, but 0x2 alone
                // already passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 37: the "report" variable
        if (37 == variableId) {
            setReport((com.meldetra.finance.domain.model.ReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.meldetra.finance.domain.model.ReportModel Report) {
        // Only the flag update is locked; executeBindings copies mReport into a local once, so a
        // single pass sees a single report.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that the report property changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        java.lang.String CTitle = null;
        com.meldetra.finance.domain.model.ReportModel report = mReport;
        java.lang.String CContent = null;
        java.lang.String createDateandroidTextTimeJavaLangObjectNull = null;
        com.meldetra.finance.domain.model.ReportModel.UserBean user = null;
        java.lang.String androidTextTimeReportCreateDate = null;
        java.lang.String androidTextAuthorUserNickName = null;
        java.lang.String createDate = null;

        // 0x3 covers both the report bit and the invalidate bit: flags of 0x1 or 0x2 each give a
        // nonzero result, so either one triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null report, the title, content, user and date all stay null, and the
                // title and content views receive null text.
                if (report != null) {
                    // read report.CContent
                    CContent = report.getCContent();
                    // read report.CTitle
                    CTitle = report.getCTitle();
                    // read report.user
                    user = report.getUser();
                    // read report.createDate
                    createDate = report.getCreateDate();
                }


                if (user != null) {
                    // read report.user.nickName
                    userNickName = user.getNickName();
                }
            createDateandroidTextTimeJavaLangObjectNull = createDate;
            // Each formatted line uses the resources of the TextView it goes into, and the date or
            // nickname is the only format argument.
            androidTextTimeReportCreateDate = mboundView3.getResources().getString(R.string.time, createDateandroidTextTimeJavaLangObjectNull);
            androidTextAuthorUserNickName = mboundView2.getResources().getString(R.string.author, userNickName);
        }
        // The same mask guards the writes, so the views are touched only on passes where a report
        // or invalidate bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextAuthorUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextTimeReportCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, CContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
