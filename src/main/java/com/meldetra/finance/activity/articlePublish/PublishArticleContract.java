/*
 * Defines the MVP contract for publishing an article: the View supplies the article being edited
 * and shows dialogs, cover selection and the result, while the Presenter validates it, uploads its
 * images and posts it.
 */
package com.meldetra.finance.activity.articlePublish;

import com.meldetra.finance.base.BaseIPresenter;
import com.meldetra.finance.base.BaseIView;
import com.meldetra.finance.domain.model.Article;
import com.meldetra.finance.domain.model.ItemArticle;

import java.util.List;

public interface PublishArticleContract {

    interface View extends BaseIView<Presenter> {
        void initCoverView();

        Article getPublishArticle();

        Article makeArticleMessageAndCover();

        void publishSuccess();

        void publish();

        void showChoiceArticleTagDialog();

        void showChoiceArticleTypeDialog();

        void toChoiceCoverImage(android.view.View view, int w);
    }

    interface Presenter extends BaseIPresenter {
        boolean checkMandatory(Article article);

        void publish(Article article, String aid);

        void uploadImage(String picture);

        /**
         * Consumes the list one image at a time and calls publish after the last one; see
         * PublishArticlePresenter.
         */
        void uploadImage(List<ItemArticle> list, String aid);

        List<ItemArticle> getImageItems(List<ItemArticle> itemArticles);
    }
}
