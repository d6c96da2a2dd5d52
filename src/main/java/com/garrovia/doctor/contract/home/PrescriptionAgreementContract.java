/*
 * Connects a View and a Presenter for prescription sharing. The Presenter fetches share info,
 * saves a poster image and requests Aliyun STS data, and the View receives each result. The STS
 * callback is named showAliyunStsSuccess, which does not follow the show_..._success pattern, so a
 * search by that pattern misses it.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;

/**
 * 电子处方
 */
public interface PrescriptionAgreementContract {

    interface View extends AbstractView {
        void show_prescriptionGetShareInfo_success(PrescriptionGetShareInfoBean result, int type);

        void show_prescriptionSavePosterImage_success(String result, int type, String share_name);

        void showAliyunStsSuccess(App_aliyun_stsActModel result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionAgreementContract.View> {
        void prescriptionGetShareInfo(int prescription_id);

        /**
         * prescription_id is a String here, though prescriptionGetShareInfo takes an int.
         */
        void prescriptionSavePosterImage(String prescription_id, int image);

        void getAliyunSts();
    }
}
