/*
 * Covers the signature screen: getAliyunSts takes no arguments and the View receives an
 * App_aliyun_stsActModel through showAliyunStsSuccess.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

/**
 *  签章VIew
 */
public interface SignatureContract {
    interface View extends AbstractView {
        void showAliyunStsSuccess(App_aliyun_stsActModel bean);
    }

    interface Presenter extends AbstractPresenter<SignatureContract.View> {
        void getAliyunSts();
    }
}
