/*
 * Lets a View page through prescriptions with getPrescribeList, using a box string, a type, a page
 * and a page_size, and delete one by id. Results arrive as a CommonlyUsedPrescriptionBean or a
 * String.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;

/**
 * 电子处方
 */
public interface PrescriptionAgreementTemplateListFragmentContract {

    interface View extends AbstractView {
        void show_getPrescribeList_success(CommonlyUsedPrescriptionBean result);

        void show_delPrescribe_success(String result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionAgreementTemplateListFragmentContract.View> {
        void getPrescribeList(String box, int page, int type,int page_size);

        void delPrescribe(int id);
    }
}
