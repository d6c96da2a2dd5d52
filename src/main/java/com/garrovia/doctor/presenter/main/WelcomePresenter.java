/*
 * Runs the init request through DataManager and hands the resulting InitActModel to the bound
 * view. init() applies RxUtils.rxSchedulerHelper, subscribes a BaseObserver created with the
 * current mView, and passes the subscription to addSubscribe; success calls show_init_Success with
 * the response data, failure calls showErrorMsg.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.WelcomeContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WelcomePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void init() {
        addSubscribe(mDataManager.init()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<InitActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<InitActModel> t) throws Exception {
                        mView.show_init_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Only the exception message is shown; whether the failure was a network
                        // error is not distinguished.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
