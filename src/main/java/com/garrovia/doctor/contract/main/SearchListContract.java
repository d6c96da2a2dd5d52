/*
 * Ties the search result screen to prescriptions, orders, patient classification and prescription
 * grouping. Presenter requests take numeric ids, while several View callbacks hand ids back as
 * strings, so a View matching a result to a list row compares against string ids. Callbacks that
 * carry a position identify the row concerned.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.core.bean.consult.PatientBean;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;

/**
 * 搜索结果页面
 */
public interface SearchListContract {
    interface View extends AbstractView {
        void show_getPrescriptionIndex_success(PrescriptionIndexBean prescriptionIndexBean);

        void show_getOrderList_success(PrescriptionRecordBean prescriptionRecordBean);

        void show_cancelOrder_success(String order_id);

        void show_delOrder_success(String order_id);

        void show_prescriptionBuySwitch_success(String prescription_id, int status);

        void show_prescriptionDel_success(String prescription_id);

        void show_classifyPatient_getList_success(ClassifyPatientBean classifyPatientBean);

        /**
         * Receives a position and a notify flag beside the group data, whereas
         * prescriptionGroupingList takes a refresh flag and no position.
         */
        void show_prescriptionGroupingList_success(PrescriptionGroupBean prescriptionGroupBean, int position, boolean notify);

        /**
         * prescriptionRemoveGrouping takes only a type2 value and a position, yet this callback
         * also carries a prescription id.
         */
        void show_prescriptionRemoveGrouping_success(String prescription_id, int position);

        /**
         * prescriptionJoinGrouping takes a group id and no position, while this callback receives
         * a position.
         */
        void show_prescriptionJoinGrouping_success(String prescription_id, int position);

        void show_getPatientList_success(PatientBean patientBean);


    }
    interface Presenter extends AbstractPresenter<View> {
        void getPrescriptionIndex(int prescription_id, int page, String patient_id, int approval_status);

        void getOrderList(int order_id, int page, String patient_id);

        void cancelOrder(int order_id);

        void delOrder(int order_id);

        void prescriptionBuySwitch(int prescription_id, int buy_switch, int type);

        void prescriptionDel(int prescription_id);

        /**
         * Takes a position and a group name alongside type and keyword, yet the matching callback
         * carries only the ClassifyPatientBean.
         */
        void classifyPatient_getList(int type, String keyword, int position, String groupName);

        void prescriptionGroupingList(int id, int type2, boolean refresh);

        void prescriptionRemoveGrouping(int type2, int position);

        void prescriptionJoinGrouping(int prescription_id, int groupId);

        void getPatientList(int page,String keyword);
    }
}
