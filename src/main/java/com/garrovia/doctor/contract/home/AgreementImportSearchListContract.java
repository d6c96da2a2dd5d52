/*
 * A single paged request, getPrescribeList, with the same four arguments in the same order as in
 * AgreementImportContract, answered through one View callback with a CommonlyUsedPrescriptionBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;

public interface AgreementImportSearchListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getPrescribeList(String group_name, int page, int size, int index);
    }

    interface View extends AbstractView {
        void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean);
    }
}
