/*
 * Sets the income password and requests a verification code, reporting each outcome to the view.
 * Both methods issue a DataManager request, apply RxUtils.rxSchedulerHelper, subscribe a
 * BaseObserver bound to mView and register it with addSubscribe. The presenter stores nothing
 * between the two calls. Any order between sending the code and submitting the password is left to
 * the view.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.SetIncomePasswordContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class SetIncomePasswordPresenter extends BasePresenter<SetIncomePasswordContract.View> implements SetIncomePasswordContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SetIncomePasswordPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 设置收入密码
     */
    @Override
    public void setAccountPassword(String deal_password, String captcha) {
        // deal_password and captcha are forwarded exactly as received; no validation or
        // transformation happens here.
        addSubscribe(mDataManager.setAccountPassword(deal_password, captcha)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // On success the view gets the server's response message rather than any
                        // data.
                        mView.show_setAccountPassword_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 发送验证码
     */
    @Override
    public void send(String mobile, String event) {
        // event is passed along with mobile without being interpreted, so its allowed values are
        // decided outside this presenter.
        addSubscribe(mDataManager.send(mobile, event)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Only the fact of success reaches the view; the response body and message
                        // are dropped.
                        mView.show_send_success();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
