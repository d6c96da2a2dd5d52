/*
 * Pairs a View with four callbacks and a Presenter typed to it with three requests about one
 * article. Only articleInfo has a fail callback, and that callback carries just a message.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.ArticleInfoBean;

public interface PatientEducationArticleDetailContract {
    interface View extends AbstractView {
        void show_quoteArticle_success(String bean);
        void show_addArticleShareNum_success(String bean);
        void show_articleInfo_success(ArticleInfoBean bean);
        void show_articleInfo_fail(String message);
    }

    interface Presenter extends AbstractPresenter<PatientEducationArticleDetailContract.View> {
        void quoteArticle(int patientId, int articleId);
        void addArticleShareNum(int patientId, int articleId,int type);
        /**
         * Takes type first and patientId last, unlike quoteArticle and addArticleShareNum, which
         * both start with patientId.
         */
        void articleInfo(int type, int articleId,int patientId);
    }
}
