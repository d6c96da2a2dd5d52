/*
 * Drives the balance withdrawal screen: it fetches saved bank accounts and withdrawal types, adds
 * or deletes a bank account, submits a withdrawal, and fetches the user's coupon list, all through
 * the shared DataManager. Each method issues one request, composes it with
 * RxUtils.rxSchedulerHelper(), subscribes a BaseObserver bound to mView and registers that
 * observer through addSubscribe. The requests are independent, and nothing in this class makes one
 * call wait for another. Successful responses go to a matching view method, and failures from any
 * of them go to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.BalanceWithdrawalContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.core.bean.my.BankListBean;
import com.garrovia.doctor.core.bean.my.WithdrawalBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class BalanceWithdrawalPresenter extends BasePresenter<BalanceWithdrawalContract.View> implements BalanceWithdrawalContract.Presenter {
    /**
     * DataManager used for every request below; the same object is passed to BasePresenter in the
     * constructor.
     */
    private DataManager mDataManager;

    @Inject
    public BalanceWithdrawalPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void bank_list() {
        addSubscribe(mDataManager.bank_list()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<BankListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<BankListBean>> t) throws Exception {
                        mView.show_bank_list_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void withdraw_type_list() {
        addSubscribe(mDataManager.withdraw_type_list()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WithdrawalBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WithdrawalBean> t) throws Exception {
                        mView.show_withdraw_type_list_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void bank_add(int id, int doctor_id, String username, String account, String bank_name, String type) {
        // All six values are forwarded to bank_add in the same order, the id included; the view
        // gets back only the response message, not the saved account.
        addSubscribe(mDataManager.bank_add(id, doctor_id, username, account, bank_name, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_bank_add_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void bank_delete(int id) {
        // The id parameter is captured by this observer and handed back with the message, so the
        // view can tell which account a success refers to, even when several deletes are in
        // flight, since each observer holds its own id.
        addSubscribe(mDataManager.bank_delete(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_bank_delete_success(t.getMsg(), id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void withdraw(float amount, int bank_id, int type, int assistant_doctor_id) {
        // Amount, bank id, type and assistant doctor id pass straight to the DataManager; none is
        // checked here, so a zero amount, for example, is still sent.
        addSubscribe(mDataManager.withdraw(amount, bank_id, type, assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_withdraw_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void get_user_coupon_list(int status, int classify, int coupon_type, int patient_id, int doctor_id, int order_id, boolean isSHow) {
        // isSHow is not part of the request; it is carried through the observer to
        // show_get_user_coupon_list_success, so the view receives the flag unchanged alongside the
        // coupon data.
        addSubscribe(mDataManager.get_user_coupon_list(status, classify, coupon_type, patient_id, doctor_id, order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserCouponBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserCouponBean> t) throws Exception {
                        mView.show_get_user_coupon_list_success(t.getData(), isSHow);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is not read here, as in every method of this
                        // class, so all failures look the same to the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }
}
