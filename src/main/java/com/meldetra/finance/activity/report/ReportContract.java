/*
 * Pairs the report list view with its presenter: the presenter loads a page for a given Type and
 * returns it through updateItem.
 */
package com.meldetra.finance.activity.report;

import com.meldetra.finance.base.BaseIPresenter;
import com.meldetra.finance.base.BaseIView;
import com.meldetra.finance.domain.model.ReportModel;

import java.util.ArrayList;

public interface ReportContract {
	interface View
			extends BaseIView<Presenter> {
		void updateItem(ArrayList<ReportModel> viewList, int Type);
	}

	interface Presenter
			extends BaseIPresenter {
		void initData(ArrayList<ReportModel> viewList, int Type);
	}
}
