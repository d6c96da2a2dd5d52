/*
 * Loads the starting consult titles as a List of ConsultationFormTitleBean and adds a consult,
 * answered with a message string.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;

import java.util.List;

public interface ConsultationFormAddContract {
    interface Presenter extends AbstractPresenter<View> {
        void initialConsult();

        /**
         * Besides title and desc, it takes an int flag, an int id, an image string and an int
         * color.
         */
        void addConsult(String title, String desc, int flag, int id, String image, int color);
    }

    interface View extends AbstractView {
        void show_initialConsult_success(List<ConsultationFormTitleBean> list);

        void show_addConsult_success(String msg);
    }
}
