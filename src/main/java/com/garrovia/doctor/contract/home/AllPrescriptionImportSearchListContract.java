/*
 * A single request matching the classic prescript query of AllPrescriptionImportListContract, with
 * the same arguments and order, answered through one View callback with an
 * AllPrescriptionImportBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;

public interface AllPrescriptionImportSearchListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getClassicPrescriptList(int category_id, int page, String keyword, int repeat);
    }

    interface View extends AbstractView {
        void show_getClassicPrescriptList_success(AllPrescriptionImportBean bean);
    }
}
