/*
 * Pairs a View and Presenter for one prescription, keyed by drugs_prescription_id: fetching its
 * detail, switching buying on or off, and deleting it. Each result comes back through a matching
 * View success callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.FamousDetailBean;

public interface PrescriptionReccomendDetailContract {

    interface View extends AbstractView {
        void show_get_famous_detail_success(FamousDetailBean data);
        void show_prescriptionBuySwitch_success(String message,String result);
        void show_prescriptionDel_success(String message);
    }

    interface Presenter extends AbstractPresenter<PrescriptionReccomendDetailContract.View> {
        void get_famous_detail(int drugs_prescription_id);
        /**
         * Here the shop identifier is a String, whereas the buy switch in
         * RecommendPrescriptionListContract takes drugs_shop_uuid as an int.
         */
        void prescriptionBuySwitch(int on,int drugs_prescription_id,String drugs_shop_uuid);
        void prescriptionDel(int drugs_prescription_id);
    }

}
