/*
 * Builds a share poster for a prescription. The Presenter fetches share info, saves a poster image
 * by prescription id, image URL and share type, and requests Aliyun STS data. The View receives
 * each result.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;

/**
 * 电子处方
 */
public interface PrescriptionPosterAddContract {

    interface View extends AbstractView {
        void show_prescriptionGetShareInfo_success(PrescriptionGetShareInfoBean result);

        /**
         * Returns the int type, the prescription_id and a share_name along with the String result.
         */
        void show_prescriptionSavePosterImage_success(String result, int type, int prescription_id, String share_name);

        void showAliyunStsSuccess(App_aliyun_stsActModel result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionPosterAddContract.View> {
        void prescriptionGetShareInfo(int prescription_id);

        /**
         * prescription_id is an int here, while the same-named method in
         * PrescriptionAgreementContract takes a String.
         */
        void prescriptionSavePosterImage(int prescription_id, String img_url, int share_type);

        void getAliyunSts();
    }
}
