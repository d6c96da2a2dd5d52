/*
 * Pairs a View with two callbacks and a Presenter typed to it. getArticleList takes a doctorId and
 * a keyword and is answered by an ArticleBean, while delArticle takes an articleId and is answered
 * by a plain string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.ArticleBean;

public interface PatientEducationArticleSendListContract {
    interface View extends AbstractView {
        void show_getArticleList_success(ArticleBean bean);
        void show_delArticle_success(String bean);
    }

    interface Presenter extends AbstractPresenter<PatientEducationArticleSendListContract.View> {
        void getArticleList(int doctorId,String keyword);
        void delArticle(int articleId);
    }
}
