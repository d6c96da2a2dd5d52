/*
 * View–presenter pair for adding, editing, deleting and loading a patient's disease history, and
 * for fetching the Aliyun STS model for the view. putDiseaseHistory is keyed by group_id, while
 * editDiseaseHistory names the record by ds_history_id for a patient_id. Both send the same seven
 * text fields in the same order. Each request answers through its own callback.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.IllnessCaseBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

/**
 问诊页面_添加或编辑病史
 */
public interface PutIllnessCaseContract {
    interface View extends AbstractView {

         void show_putDiseaseHistory_sucess(String resultStr);

         void show_deleteDiseaseHistory_sucess(String resultStr);

         void show_editDiseaseHistory_sucess(String resultStr);

        void show_getDiseaseHistory_sucess(IllnessCaseBean response);

        void showAliyunStsSuccess(App_aliyun_stsActModel remoteServer);

    }

    interface Presenter extends AbstractPresenter<View> {

         void putDiseaseHistory(int group_id,String main_symptoms,String medical_history,String past_history,String allergies_history,String genetic_history,String individual_history,String physical_examination);

         void deleteDiseaseHistory(int patient_id);

         void editDiseaseHistory(int patient_id,int ds_history_id,String main_symptoms,String medical_history,String past_history,String allergies_history,String genetic_history,String individual_history,String physical_examination);

        void getDiseaseHistory(int patient_id);

        void getAliyunSts();

    }
}
