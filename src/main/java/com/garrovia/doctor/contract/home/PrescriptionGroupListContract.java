/*
 * Lists prescription groups by type and doctor_id and deletes one group by id. The list arrives as
 * a PrescriptionGroupBean, and a deletion reports a String.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;

public interface PrescriptionGroupListContract {
    interface View extends AbstractView {
        void show_prescriptionGrouping_success(PrescriptionGroupBean result);

        void show_prescriptionDelGrouping_success(String result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionGroupListContract.View> {
        /**
         * Both parameters are ints, with type first and doctor_id second, so swapped arguments
         * still compile.
         */
        void prescriptionGrouping(int type,int doctor_id);


        void prescriptionDelGrouping(int id);
    }
}
