/*
 * Pages prescribes filtered by admin_method and group_id, answered with a
 * CommonlyUsedPrescriptionBean, and deletes one by prescribe_id, answered with a message string,
 * through separate View callbacks.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;

public interface CommonlyUsedPrescriptionContract {
    interface Presenter extends AbstractPresenter<View> {
        void getPrescribeList(String admin_method, int page, int size, int group_id);
        void delPrescribe(int prescribe_id);
    }

    interface View extends AbstractView {
        void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean);
        void show_delPrescribe_success(String msg);
    }
}
