/*
 * Pairs a View receiving a PennantBean with a Presenter typed to it whose only request,
 * getFlagsLogs, takes no arguments.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.PennantBean;

public interface PennantFragContract {
    interface View extends AbstractView {
        void show_getFlagsLogs_success(PennantBean bean);
    }

    interface Presenter extends AbstractPresenter<PennantFragContract.View> {
        void getFlagsLogs();
    }
}
