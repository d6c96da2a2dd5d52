/*
 * Pairs a View with five callbacks and a Presenter typed to it with three requests. yzh_user_sign
 * and yzh_get_sign_status each have a success and a fail callback taking a string.
 * yzh_get_sign_contract has only a success callback, which receives a WalletContractBean.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.WalletContractBean;

public interface YzhSignContract {
    interface View extends AbstractView {
        void yzh_get_sign_contract_sucess(WalletContractBean bean);
        void yzh_user_sign_sucess(String bean);
        void yzh_user_sign_fail(String msg);
        void yzh_get_sign_status_sucess(String bean);
        void yzh_get_sign_status_fail(String msg);
    }

    interface Presenter extends AbstractPresenter<YzhSignContract.View> {
        void yzh_get_sign_contract(int assistantId);
        void yzh_user_sign(String bankNum, String telephone, int assistantId);
        void yzh_get_sign_status(String bankNum, String telephone, int doctorId);
    }
}
