/*
 * Declares the same two keyword searches and ArticleBean callbacks as
 * PatientEducationArticleListContract, without the delete request.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.ArticleBean;

public interface PatientEducationArticleSearchListContract{


    /**
     * Presenter can name View before View is declared, because Java resolves member types anywhere
     * in the enclosing body.
     */
    interface Presenter extends AbstractPresenter<PatientEducationArticleSearchListContract.View>{

        void getArticleList(int doctorId, String keyword);
        void getPlatArticleList(int articleLabelId, String keyword);
    }

    interface View extends AbstractView{
        void show_getArticleList_success(ArticleBean bean);
        void show_getPlatArticleList_success(ArticleBean bean);
    }

}
