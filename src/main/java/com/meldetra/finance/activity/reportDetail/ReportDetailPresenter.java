/*
 * Presenter for the report detail screen: it only hands its view to BasePresenter, and its start
 * does nothing.
 */
package com.meldetra.finance.activity.reportDetail;

import com.meldetra.finance.base.BasePresenter;

public class ReportDetailPresenter extends BasePresenter<ReportDetailContract.View> implements ReportDetailContract.Presenter{
    public ReportDetailPresenter(ReportDetailContract.View view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
