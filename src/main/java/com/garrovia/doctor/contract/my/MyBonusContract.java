/*
 * Pairs a View that receives a BonusBean with a Presenter typed to that View; bonusList takes
 * paging values and a float money amount.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.BonusBean;

public interface MyBonusContract {
    interface View extends AbstractView {
        void show_bonusList_success(BonusBean bean);
    }

    interface Presenter extends AbstractPresenter<MyBonusContract.View> {
        void bonusList(int page, int pageSize, float money);
    }
}
