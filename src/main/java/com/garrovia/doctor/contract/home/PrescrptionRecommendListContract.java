/*
 * A single-request contract: get_famous_list takes the same four parameters as in
 * PrescriptionReccomendContract, and the View receives the FamousListBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.FamousListBean;

public interface PrescrptionRecommendListContract {
    interface View extends AbstractView {
        void show_get_famous_list_success(FamousListBean result);
    }

    interface Presenter extends AbstractPresenter<View> {
        void get_famous_list(int dr_id, int start, int num, String typeName);
    }
}
