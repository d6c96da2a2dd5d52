/*
 * Contract combining an Aliyun STS request with share-info and poster-image calls for one
 * prescription. The two later callbacks pass the prescription id back to the View, and the poster
 * callback also returns the image URL. This lets the View match each result to the request that
 * produced it.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;

public interface PrescriptionVerificationContract {

    interface View extends AbstractView {
        void showAliyunStsSuccess(App_aliyun_stsActModel result);
        void show_prescriptionGetShareInfo_success(PrescriptionGetShareInfoBean result, int drugs_prescription_id);
        void show_prescriptionSavePosterImage_success(String message, int drugs_prescription_id, String iconUrl);
    }

    interface Presenter extends AbstractPresenter<PrescriptionVerificationContract.View> {
        void getAliyunSts();
        void prescriptionGetShareInfo(int prescriptionId);
        void prescriptionSavePosterImage(String iconPicUrl, int prescriptionId);
    }
}
