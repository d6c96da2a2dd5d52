/*
 * Covers the feedback screen: submitOpinion takes the opinion text, a mobile number and an int
 * opinion_type, and getAliyunSts pairs with showAliyunStsSuccess as in SignatureContract.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

/**
 * 意见反馈页面
 */
public interface FeedbackContract {
    interface View extends AbstractView {
        void show_submitOpinion_sucess(String msg);

        void showAliyunStsSuccess(App_aliyun_stsActModel bean);
    }

    interface Presenter extends AbstractPresenter<View> {
        void submitOpinion(String opinion, String mobile, int opinion_type);

        void getAliyunSts();
    }

}
