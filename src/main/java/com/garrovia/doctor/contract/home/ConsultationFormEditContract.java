/*
 * Declares a presenter-view pair whose Presenter sends field values or a consult id and returns
 * nothing. The View receives outcomes through two plain String callbacks and one
 * ConsultationFormDetailBean callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ConsultationFormDetailBean;

/**
 * Filename: ConsultationFormEditContract.java
 */
public interface ConsultationFormEditContract {

    interface View extends AbstractView {
        void show_addConsult_success(String bean);

        void show_editConsult_success(String bean);

        void show_consultDetails_success(ConsultationFormDetailBean bean);
    }

    interface Presenter extends AbstractPresenter<ConsultationFormEditContract.View> {
        /**
         * Unlike addConsult, this also takes a plan_time String. Prices and the is_default flag
         * are ints, and no range is declared for them here.
         */
        void editConsult(String title, String content, String plan_time, int is_default, int plan_price, String planremark,int id);

        void addConsult(String title, String content, int is_default, int plan_price, String planremark,int id);

        void consultDetails(String consultId);
    }

}
