/*
 * A one-request contract in which getConsultList takes no arguments and its View counterpart
 * receives a List of ConsultationFormListBean rather than a single wrapping bean.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;

import java.util.List;

public interface SendConsultationFormContract {
    interface Presenter extends AbstractPresenter<View> {
        void getConsultList();
    }

    interface View extends AbstractView {
        void show_getConsultList_success(List<ConsultationFormListBean> list);
    }
}
