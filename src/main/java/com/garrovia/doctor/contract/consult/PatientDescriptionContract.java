/*
 * View–presenter pair for a patient's description and remarks: renewPatientDesc sends both for a
 * patient_id, and getAliyunSts fetches the model delivered to showAliyunStsSuccess.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

/**
 添加必填患者描述、备注信息
 */
public interface PatientDescriptionContract {
    interface View extends AbstractView {

         void show_renewPatientDesc_sucess(String resultStr);

        void showAliyunStsSuccess(App_aliyun_stsActModel remoteServer);
    }

    interface Presenter extends AbstractPresenter<View> {

        void renewPatientDesc(int patient_id, String descContent, String remarks);

        void getAliyunSts();

    }
}
