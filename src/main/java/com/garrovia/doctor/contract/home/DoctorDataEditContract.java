/*
 * Declares a presenter-view pair that sends an int type with a sort String and gets a String back
 * through the View's single callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Filename: DoctorDataEditContract.java
 */
public interface DoctorDataEditContract {

    interface View extends AbstractView {

        void show_stats_menu_sort_success(String bean);

    }

    interface Presenter extends AbstractPresenter<DoctorDataEditContract.View> {
        void stats_menu_sort(int type, String sort);
    }

}
