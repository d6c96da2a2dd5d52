/*
 * Covers the balance screen: the account log, doctor info, account totals and the GongMao signing
 * status. For the status check the View declares a failure callback, gongmao_sign_statusFail with
 * a message, beside the success one.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.AccountBean;
import com.garrovia.doctor.core.bean.my.AccountLogBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.core.bean.my.WalletSignStatusBean;

/**
 * 我的余额List
 */
public interface MyBalanceContract {
    interface View extends AbstractView {
        void show_account_log_success(AccountLogBean accountLogBean);

        void show_doctor_info_success(DoctorInfoBean accountLogBean);

        void show_account_success(AccountBean accountBean);

        void gongmao_sign_statusSucess(WalletSignStatusBean walletSignStatusBean);

        void gongmao_sign_statusFail(String message);
    }

    interface Presenter extends AbstractPresenter<View> {
        /**
         * Takes nine values, with before and id as strings while after is an int.
         */
        void account_log(int page,int account_type,int type1,int type2,int after,String before,String id,int order_direction,int orderNo);

        void doctor_info();

        void account(int doctor_type);

        void assistant_account(int page, int account_type, String doctor_id);

        /**
         * Takes the same nine values as account_log in the same order, plus a trailing doctor_id
         * string.
         */
        void assistant_account_log(int page, int account_type,int type1,int type2,int after,String before,String id,int order_direction,int orderNo,String doctor_id);

        void gongmao_sign_status(int user_id,int role_id);

    }
}
