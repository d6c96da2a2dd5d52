/*
 * Sends a logout request through DataManager and reports the outcome to the bound view. logout()
 * applies RxUtils.rxSchedulerHelper to the observable, subscribes a BaseObserver built around
 * mView, and hands the resulting subscription to addSubscribe; success shows the response message,
 * failure shows the exception message.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.ServiceUserSettingContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ServiceUserSettingPresenter extends BasePresenter<ServiceUserSettingContract.View> implements ServiceUserSettingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ServiceUserSettingPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void logout() {
        addSubscribe(mDataManager.logout()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_logout_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Network and other errors end up the same way here, since isNetWorkError
                        // is not consulted.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
