/*
 * Declares a presenter-view pair where the Presenter pages through data by an int type and
 * page_index, and the View receives a List of DoctorDataBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.DoctorDataBean;

import java.util.List;

/**
 * Filename: DoctorDataContract.java
 */
public interface DoctorDataContract {

    interface View extends AbstractView {

        void show_stats_menu_list_success(List<DoctorDataBean> bean);

    }

    interface Presenter extends AbstractPresenter<DoctorDataContract.View> {

        void stats_menu_list(int type, int page_index);
    }

}
