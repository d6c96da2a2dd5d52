/*
 * Declares a presenter-view pair with no methods of its own, so its View and Presenter hold only
 * what AbstractView and AbstractPresenter define.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Filename: ConsultationFormTitleLibraryListContract.java
 */
public interface ConsultationFormTitleLibraryListContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<ConsultationFormTitleLibraryListContract.View> {

    }

}
