/*
 * View–presenter pair that loads a patient's notes by patient_id and hands the MedicalNotesBean to
 * show_note_success.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.MedicalNotesBean;

/**
 问诊页面_病历笔记
 */
public interface MedicalNotesContract {
    interface View extends AbstractView {

         void show_note_success(MedicalNotesBean response);

    }

    interface Presenter extends AbstractPresenter<View> {

        void note(int patient_id);

    }
}
