/*
 * Declares a presenter-view pair with no methods of its own, so its View and Presenter offer only
 * what the base interfaces define.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Filename: InvitePatientFragmentContract.java
 */
public interface InvitePatientFragmentContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<InvitePatientFragmentContract.View> {

    }

}
