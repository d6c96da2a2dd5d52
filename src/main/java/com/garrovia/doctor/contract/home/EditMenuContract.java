/*
 * Declares a presenter-view pair that sends an int type and a name String and receives a String
 * through the View's only callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Filename: EditMenuContract.java
 */
public interface EditMenuContract {

    interface View extends AbstractView {

        void show_update_menu_success(String bean);

    }

    interface Presenter extends AbstractPresenter<EditMenuContract.View> {

        void update_menu(int type, String name);
    }

}
