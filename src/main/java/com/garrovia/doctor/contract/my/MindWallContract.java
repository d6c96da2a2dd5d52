/*
 * Declares an empty View and Presenter pair, leaving only the members inherited from the base
 * interfaces.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * 心声墙页面
 */
public interface MindWallContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<MindWallContract.View> {

    }
}
