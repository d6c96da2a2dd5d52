/*
 * Pairs a View and a Presenter typed to it without adding members to AbstractView or
 * AbstractPresenter.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface PatientEducationArticleContract {
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<PatientEducationArticleContract.View> {
    }
}
