/*
 * Covers bank cards, user coupons, withdrawal types and the withdrawal itself, with each request
 * paired to a View callback by name. bank_delete's callback carries a position that the request
 * does not take.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.core.bean.my.BankListBean;
import com.garrovia.doctor.core.bean.my.WithdrawalBean;

import java.util.List;

/**
 * 余额提现
 */
public interface BalanceWithdrawalContract {
    interface View extends AbstractView {
        void show_bank_list_success(List<BankListBean> bite);

        void show_get_user_coupon_list_success(UserCouponBean userCouponBean, boolean notify);

        void show_bank_delete_success(String msg, int position);

        void show_bank_add_success(String msg);

        void show_withdraw_type_list_success(WithdrawalBean withdrawalBean);

        void show_withdraw_success(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void bank_list();

        /**
         * Takes seven filter and paging values ending with a boolean; the coupon callback likewise
         * receives a notify flag beside the UserCouponBean.
         */
        void get_user_coupon_list(int page, int status, int cash_fold, int sort, int type, int order_id, boolean b);

        void bank_delete(int bank_info_id);

        void bank_add(int is_credit, int is_personal, String bank_name, String bank_number
                , String real_name, String branch_name);

        void withdraw_type_list();

        /**
         * Takes the amount as a float, plus a bank id, a wallet_system value and a withdraw_type.
         */
        void withdraw(float amount, int bank_id, int wallet_system, int withdraw_type);
    }
}
