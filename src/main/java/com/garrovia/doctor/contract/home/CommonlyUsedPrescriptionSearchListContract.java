/*
 * One paged prescribe request with the same admin_method, page, size and group_id arguments as the
 * import search contract, answered through one View callback with a CommonlyUsedPrescriptionBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;

public interface CommonlyUsedPrescriptionSearchListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getPrescribeList(String admin_method, int page, int size, int group_id);
    }

    interface View extends AbstractView {
        void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean);
    }
}
