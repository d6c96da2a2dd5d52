/*
 * Pairs a View and a Presenter typed to it; neither declares members of its own.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface OtherSettingContract {
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<OtherSettingContract.View> {
    }
}
