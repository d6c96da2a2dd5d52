/*
 * Pairs a View receiving a PointDetailBean with a Presenter typed to it whose only request,
 * scoreLog, takes a page number.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.PointDetailBean;

public interface PointDetailContract {
    interface View extends AbstractView {
        void show_scoreLog_success(PointDetailBean bean);
    }

    interface Presenter extends AbstractPresenter<PointDetailContract.View> {
        void scoreLog(int page);
    }
}
