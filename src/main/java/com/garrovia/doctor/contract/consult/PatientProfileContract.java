/*
 * View–presenter pair for a patient profile. It loads the dossier, a paged dossier list and the
 * patients under the same account, and it can add remarks, delete a patient or shield a user. Each
 * request has one show_..._success callback. delPatient and shieldUser take a redirect_patient_id,
 * while the other requests take a patient_id.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.DossierInfoBean;
import com.garrovia.doctor.core.bean.consult.DossierListBean;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;

import java.util.List;

/**
 问诊页面_查看患者要求
 */
public interface PatientProfileContract {
    interface View extends AbstractView {

        void show_getDossierInfo_success(DossierInfoBean response);

         void show_getDossierList_success(List<DossierListBean> response);

         void show_getDossierPatient_success(List<SameAccountPatientBean> results);

        void show_addRemarks_success(String result);

         void show_delPatient_success(String result);

        void show_shieldUser_success(String result);

    }

    interface Presenter extends AbstractPresenter<View> {

         void getDossierInfo(int patient_id);

         /**
          * Unlike the other loads, this one is paged, so the view calls it once for each page.
          */
         void getDossierList(int patient_id,int page);

         void getDossierPatient(int patient_id);

         void addRemarks(int patient_id, String doctor_remarks);

         void delPatient(int redirect_patient_id);

         void shieldUser(int redirect_patient_id,int patient_id);

    }
}
