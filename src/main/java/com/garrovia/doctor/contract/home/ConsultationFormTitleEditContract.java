/*
 * Declares a presenter-view pair with a single argument-free void getAliyunSts request. The View
 * has one callback, which takes an App_aliyun_stsActModel.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

/**
 * Filename: ConsultationFormTitleEditContract.java
 */
public interface ConsultationFormTitleEditContract {

    interface View extends AbstractView {

        void showAliyunStsSuccess(App_aliyun_stsActModel bean);
    }

    interface Presenter extends AbstractPresenter<ConsultationFormTitleEditContract.View> {
        void getAliyunSts();
    }

}
