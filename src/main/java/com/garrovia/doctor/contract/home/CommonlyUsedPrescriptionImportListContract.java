/*
 * Loads the category list as a List of AllPrescriptionImportTypeListBean and pages prescribes by
 * admin_method and group_id, answered with a CommonlyUsedPrescriptionBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;

import java.util.List;

public interface CommonlyUsedPrescriptionImportListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getCategoryList(int page, int size);
        /**
         * Same argument list and order as getPrescribeList in CommonlyUsedPrescriptionContract.
         */
        void getPrescribeList(String admin_method, int page, int size, int group_id);
    }

    interface View extends AbstractView {
        void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> list);
        void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean);
    }
}
