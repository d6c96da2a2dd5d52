/*
 * Pairs a View with two callbacks and a Presenter typed to it. score_index takes no arguments and
 * is answered by a ScoreIndexBean, while score_to_money takes an int amount and is answered by a
 * plain string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.ScoreIndexBean;

public interface PointCenterContract {
    interface View extends AbstractView {
        void show_score_index_success(ScoreIndexBean bean);
        void show_score_to_money_success(String bean);
    }

    interface Presenter extends AbstractPresenter<PointCenterContract.View> {
        void score_index();
        void score_to_money(int amount);
    }
}
