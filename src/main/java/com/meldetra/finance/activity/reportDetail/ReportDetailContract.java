/*
 * Pairs the report detail view and its presenter; neither interface adds methods to its base type.
 */
package com.meldetra.finance.activity.reportDetail;

import com.meldetra.finance.base.BaseIPresenter;
import com.meldetra.finance.base.BaseIView;

public interface ReportDetailContract {
    interface  View extends BaseIView<Presenter>{

    }

    interface Presenter extends BaseIPresenter{

    }
}
