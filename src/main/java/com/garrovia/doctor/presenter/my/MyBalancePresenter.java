/*
 * Presenter for the balance screen that turns view requests into DataManager calls and hands each
 * result back to the view. Every request method follows the same steps. It builds an observable
 * from mDataManager and composes it with RxUtils.rxSchedulerHelper(). It then subscribes a
 * BaseObserver created with mView and registers that subscription through the inherited
 * addSubscribe. On success it passes t.getData() to a view callback, and on failure it passes
 * e.getMessage() to the view. The two log requests share one view callback, and so do the two
 * account requests.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyBalanceContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.AccountBean;
import com.garrovia.doctor.core.bean.my.AccountLogBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.core.bean.my.WalletSignStatusBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 我的余额 Presenter
 */
public class MyBalancePresenter extends BasePresenter<MyBalanceContract.View>
        implements MyBalanceContract.Presenter {

    /**
     * This is the same instance that is handed to the super constructor. The request methods below
     * read it from this field.
     */
    private DataManager mDataManager;

    @Inject
    public MyBalancePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Forwards all nine filter and paging arguments unchanged, and in the same order, to
     * mDataManager.account_log. Nothing is checked here, so valid ranges for page, the type codes
     * and the date strings are whatever the data layer accepts.
     */
    @Override
    public void account_log(int doctor_id, int amount_type, int type, int alteration_type, int date_type, String start_date, String end_date, int page, int assistant_doctor_id) {
        // compose is applied before subscribeWith so that the scheduling from RxUtils covers this
        // subscription. subscribeWith returns the observer itself, which is the object
        // addSubscribe receives.
        addSubscribe(mDataManager.account_log(doctor_id, amount_type, type, alteration_type, date_type, start_date, end_date, page, assistant_doctor_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<AccountLogBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<AccountLogBean> t) throws Exception {
                mView.show_account_log_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Throwable.getMessage() can be null for exceptions built without a message, and
                // that null is passed to the view as is. The isNetWorkError flag is ignored here
                // and in every other failure handler in this class.
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Same as account_log except that doctor_uid is added as a tenth argument and
     * mDataManager.assistant_account_log is called instead. The result goes to the same
     * show_account_log_success callback, so the view gets the same data type from either request.
     */
    @Override
    public void assistant_account_log(int doctor_id, int amount_type, int type, int alteration_type, int date_type, String start_date, String end_date, int page, int assistant_doctor_id, String doctor_uid) {
        addSubscribe(mDataManager.assistant_account_log(doctor_id, amount_type, type, alteration_type, date_type, start_date, end_date, page, assistant_doctor_id, doctor_uid).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<AccountLogBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<AccountLogBean> t) throws Exception {
                mView.show_account_log_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Unlike the other requests here, a failure goes to the dedicated callback
     * gongmao_sign_statusFail rather than showErrorMsg. This lets the view handle this failure
     * apart from the shared error display.
     */
    @Override
    public void gongmao_sign_status(int type, int assistant_doctor_id) {
        addSubscribe(mDataManager.gongmao_sign_status(type, assistant_doctor_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<WalletSignStatusBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<WalletSignStatusBean> t) throws Exception {
                mView.gongmao_sign_statusSucess(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.gongmao_sign_statusFail(e.getMessage());
            }
        }));
    }

    /**
     * Requests account data for assistant_doctor_id and reports it through show_account_success.
     */
    @Override
    public void account(int assistant_doctor_id) {
        addSubscribe(mDataManager.account(assistant_doctor_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<AccountBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<AccountBean> t) throws Exception {
                mView.show_account_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Takes doctor_id and doctor_uid on top of assistant_doctor_id and calls assistant_account. It
     * reports through the same show_account_success callback as account.
     */
    @Override
    public void assistant_account(int assistant_doctor_id, int doctor_id, String doctor_uid) {
        addSubscribe(mDataManager.assistant_account(assistant_doctor_id, doctor_id, doctor_uid).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<AccountBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<AccountBean> t) throws Exception {
                mView.show_account_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Takes no arguments, so which doctor is returned is decided entirely inside the data layer.
     */
    @Override
    public void doctor_info() {
        addSubscribe(mDataManager.doctor_info().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<DoctorInfoBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<DoctorInfoBean> t) throws Exception {
                mView.show_doctor_info_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }
}
