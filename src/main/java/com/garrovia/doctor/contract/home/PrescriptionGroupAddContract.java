/*
 * Creates or edits a prescription group and lists its prescriptions. Editing takes the group id
 * plus the same name, remark and type fields that adding takes. getPrescriptionList takes a
 * group_id, and its result arrives as a PrescriptionIndexBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;

public interface PrescriptionGroupAddContract {

    interface View extends AbstractView {
        void show_prescriptionEditGrouping_success(String result);

        void show_prescriptionAddGrouping_success(String result);

        void show_getPrescriptionList_success(PrescriptionIndexBean result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionGroupAddContract.View> {
        /**
         * The leading int id is the only difference from prescriptionAddGrouping's parameters.
         */
        void prescriptionEditGrouping(int id, String group_name, String remark,int type);

        void prescriptionAddGrouping(String group_name, String remark,int type);

        void getPrescriptionList(int group_id);
    }
}
