/*
 * Contract between the search view and its presenter: the presenter hands hot-search article
 * models to initRv.
 */
package com.meldetra.finance.activity.search;

import com.meldetra.finance.base.BaseIPresenter;
import com.meldetra.finance.base.BaseIView;
import com.meldetra.finance.domain.model.ArticleHotSearchModel;

import java.util.ArrayList;

public interface SearchContract {

    interface View extends BaseIView<Presenter> {
        /**
         * Receives the non-empty list parsed from a 200 response.
         */
        void initRv(ArrayList<ArticleHotSearchModel> data);

    }

    interface Presenter extends BaseIPresenter {

    }
}
