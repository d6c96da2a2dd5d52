/*
 * Pairs a View receiving a FlagsLogDetailBean with a Presenter typed to it whose
 * getFlagsLogDetails takes one int id.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.FlagsLogDetailBean;

public interface PennantContract {
    interface View extends AbstractView {
        void show_getFlagsLogDetails_success(FlagsLogDetailBean bean);
    }

    interface Presenter extends AbstractPresenter<PennantContract.View> {
        void getFlagsLogDetails(int id);
    }
}
