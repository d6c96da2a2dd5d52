/*
 * Loads account information for the view and checks an account password. The two account methods
 * call different DataManager endpoints but report through the same show_account_success callback.
 * Every request uses the same chain: DataManager observable, RxUtils.rxSchedulerHelper
 * transformer, then a BaseObserver bound to mView and registered via addSubscribe. Failures reach
 * the view only as the exception message.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyIncomeContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.AccountBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyIncomePresenter extends BasePresenter<MyIncomeContract.View> implements MyIncomeContract.Presenter {

    private DataManager mDataManager;

    @Inject
// 构造函数注入，将需要的对象传入进来
    public MyIncomePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void account(int assistant_doctor_id) {
        // assistant_doctor_id is forwarded as given; the presenter does not check it or treat zero
        // specially.
        addSubscribe(mDataManager.account(assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountBean>(mView) {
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

    @Override
    public void assistant_account(int assistant_doctor_id, int doctor_id, String doctor_uid) {
        // Differs from account only in the endpoint and the doctor_id and doctor_uid values it
        // forwards; the view receives an AccountBean from both.
        addSubscribe(mDataManager.assistant_account(assistant_doctor_id, doctor_id, doctor_uid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountBean>(mView) {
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

    @Override
    public void checkAccountPassword(String password) {
        // The password string is forwarded as given, with no check for null or empty input before
        // the request.
        addSubscribe(mDataManager.checkAccountPassword(password)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // On success the view gets the response message from getMsg rather than
                        // any data object.
                        mView.show_checkAccountPassword_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A rejected password and a network error both arrive here as a plain
                        // message, since isNetWorkError is not passed on.
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
