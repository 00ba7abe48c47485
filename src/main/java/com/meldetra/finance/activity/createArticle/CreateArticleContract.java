/*
 * Ties the editor layout's actions to CreateArticleActivity; the presenter side adds nothing
 * beyond BaseIPresenter.
 */
package com.meldetra.finance.activity.createArticle;

import com.meldetra.finance.base.BaseIPresenter;

/**
 * The article editor's actions bound in activity_create_article.
 */
public interface CreateArticleContract {

    interface View {
        /** Goes on to publishing with the edited story. */
        void next();

        /** Adds a story item of the given type (0 picture, 1 text). */
        void addItem(int type);
    }

    interface Presenter extends BaseIPresenter {
    }
}
