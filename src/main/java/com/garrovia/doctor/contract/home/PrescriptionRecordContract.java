/*
 * A minimal contract with one parameterless Presenter request, getOrderTags, and one View callback
 * that receives the tags as a List of OrderTagsBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.OrderTagsBean;

import java.util.List;

public interface PrescriptionRecordContract {

    interface View extends AbstractView {
        void show_getOrderTags_success(List<OrderTagsBean> data);
    }

    interface Presenter extends AbstractPresenter<PrescriptionRecordContract.View> {
        void getOrderTags();
    }

}
