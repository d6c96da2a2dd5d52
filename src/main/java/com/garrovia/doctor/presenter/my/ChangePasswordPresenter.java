/*
 * Sends password change, password reset and verification-code requests through the shared
 * DataManager and reports each outcome to the ChangePasswordContract view. Every method composes
 * its request with RxUtils.rxSchedulerHelper(), subscribes a BaseObserver bound to mView and
 * registers it with addSubscribe. On success each method calls its matching view method, and any
 * failure calls showErrorMsg with the throwable's message.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.ChangePasswordContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChangePasswordPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void editPassword(String password, String captcha) {
        // Unlike forgetPassword, no mobile number is passed; the new password and captcha go to
        // the DataManager exactly as given, and only the response message is reported.
        addSubscribe(mDataManager.editPassword(password, captcha)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_editPassword_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void forgetPassword(String mobile, String password, String captcha) {
        addSubscribe(mDataManager.forgetPassword(mobile, password, captcha)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_forgetPassword_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void send(String mobile, String event) {
        // The event string is forwarded untouched, and on success the response is not read at all:
        // show_send_success takes no arguments, so the view learns only that the request
        // succeeded.
        addSubscribe(mDataManager.send(mobile, event)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_send_success();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored here as in the other methods, so a network
                        // failure and a server error both arrive at the view only as message text.
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }
}
