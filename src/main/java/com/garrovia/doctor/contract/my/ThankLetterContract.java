/*
 * Pairs a View receiving a ThankLetterInfoBean with a Presenter typed to it whose getLetterDetails
 * takes one int id.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.ThankLetterInfoBean;

public interface ThankLetterContract {
    interface View extends AbstractView {
        void show_getLetterDetails_success(ThankLetterInfoBean bean);
    }

    interface Presenter extends AbstractPresenter<ThankLetterContract.View> {
        void getLetterDetails(int id);
    }
}
