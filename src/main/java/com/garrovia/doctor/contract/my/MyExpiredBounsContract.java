/*
 * Has the same member shapes as MyBonusContract, with bonusList taking paging values and a float
 * money and a BonusBean callback, but under separate View and Presenter types.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.BonusBean;

public interface MyExpiredBounsContract {

    interface View extends AbstractView {
        void show_bonusList_success(BonusBean bairenBean);
    }

    interface Presenter extends AbstractPresenter<MyExpiredBounsContract.View> {
        void bonusList(int page, int pageSize, float money);
    }
}
