/*
 * View–presenter pair for adding or editing a medical note. editNote saves a note by its id for a
 * patient, note loads a patient's notes, and getAliyunSts fetches the model delivered to
 * showAliyunStsSuccess. Each request is answered by its own callback.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.MedicalNotesBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

/**
 问诊页面_添加或编辑病历笔记
 */
public interface EditMedicalNotesContract {
    interface View extends AbstractView {

         void show_editNote_success(String resultStr);

        void show_note_success(MedicalNotesBean response);

        void showAliyunStsSuccess(App_aliyun_stsActModel remoteServer);
    }

    interface Presenter extends AbstractPresenter<View> {

        void editNote(String doctor_note_id,String note_title,String note_content,int patient_id);

        void note(int patient_id);

        void getAliyunSts();
    }
}
