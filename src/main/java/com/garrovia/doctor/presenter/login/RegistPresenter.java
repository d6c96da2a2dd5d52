/*
 * Handles the SMS steps of registration: sending a code for the "register" event and checking a
 * code the user entered. Each result goes to a view method, or, on failure, the throwable's
 * message goes to showErrorMsg. Both calls pass through RxUtils.rxSchedulerHelper and a
 * BaseObserver bound to mView, and the subscription is registered with addSubscribe.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.login.RegistContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

public class RegistPresenter extends BasePresenter<RegistContract.View> implements RegistContract.Presenter {

    DataManager mDataManager;
    /**
     * Set once in the constructor, so it reflects the InitActModel row stored before the presenter
     * was built and is not refreshed afterwards.
     */
    InitActModel initActModel;

    @Inject
    public RegistPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
        // findFirst with true loads the record's associated objects eagerly. With no stored row it
        // returns null, and the field stays null.
        this.initActModel = LitePal.findFirst(InitActModel.class, true);
    }

    @Override
    public void send(String mobile) {
        // The event is fixed to "register" here, while LoginPresenter.send uses "mobilelogin" for
        // the same request.
        addSubscribe(mDataManager.send(mobile, "register")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_send_success();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void check_sms_correct(String event, String mobile, String captcha) {
        // The event is not fixed here but comes from the caller, and only the response message
        // reaches show_check_sms_correct_success.
        addSubscribe(mDataManager.check_sms_correct(event, mobile, captcha)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_check_sms_correct_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

}
