/*
 * Loads a category list, delivered to the View as a List of AllPrescriptionImportTypeListBean, and
 * a paged prescribe list filtered by group_name and an int index, delivered as a
 * CommonlyUsedPrescriptionBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;

import java.util.List;

public interface AgreementImportContract {
    interface Presenter extends AbstractPresenter<View> {
        void getCategoryList(int page, int size);
        void getPrescribeList(String group_name, int page, int size, int index);
    }

    interface View extends AbstractView {
        void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> list);
        void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean);
    }
}
