/*
 * Loads the category list as a List of AllPrescriptionImportTypeListBean and pages classic
 * prescripts by category_id and keyword, answered with an AllPrescriptionImportBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;

import java.util.List;

public interface AllPrescriptionImportListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getCategoryList(int page, int size);
        /**
         * The int repeat is passed along with the filters; the View callback does not receive it
         * back.
         */
        void getClassicPrescriptList(int category_id, int page, String keyword, int repeat);
    }

    interface View extends AbstractView {
        void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> list);
        void show_getClassicPrescriptList_success(AllPrescriptionImportBean bean);
    }
}
