/*
 * Pairs a View with three callbacks and a Presenter typed to it. The Presenter offers two keyword
 * searches answered by ArticleBean and a delete answered by a plain string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.ArticleBean;

public interface PatientEducationArticleListContract {
    interface View extends AbstractView {
        void show_getArticleList_success(ArticleBean bean);
        void show_getPlatArticleList_success(ArticleBean bean);
        void show_delArticle_success(String bean);
    }

    interface Presenter extends AbstractPresenter<PatientEducationArticleListContract.View> {
        void getArticleList(int doctorId,String keyword);
        /**
         * Filters by articleLabelId where getArticleList filters by doctorId; both also take a
         * keyword string.
         */
        void getPlatArticleList(int articleLabelId,String keyword);
        void delArticle(int articleId);
    }
}
