/*
 * A single getPrescribeList request, filtered by admin_method and group_id and paged by page and
 * size, whose View callback receives a CommonlyUsedPrescriptionBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;

public interface CommonlyUsedPrescriptionImportSearchListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getPrescribeList(String admin_method, int page, int size, int group_id);
    }

    interface View extends AbstractView {
        void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean);
    }
}
