/*
 * Pairs a View with three success callbacks and a Presenter typed to it that adds or edits an
 * article or requests App_aliyun_stsActModel data.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

public interface PatientEducationArticlePublishContract {
    interface View extends AbstractView {
        void show_addArticle_success(String result);
        void show_editArticle_success(String result);
        void showAliyunStsSuccess(App_aliyun_stsActModel model);
    }

    /**
     * The bare name View resolves to this interface's nested View, so the Presenter is bound to
     * it.
     */
    interface Presenter extends AbstractPresenter<View> {
        void addArticle(String title, String in, int patientId);
        void editArticle(int articleId, String title, String content);
        void getAliyunSts();
    }
}
