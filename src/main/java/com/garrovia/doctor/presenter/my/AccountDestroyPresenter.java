/*
 * Sends the two DataManager requests for closing an account and reports each result to the bound
 * view. Each method passes its request through RxUtils.rxSchedulerHelper() and subscribes a
 * BaseObserver built on mView, and the subscription goes to addSubscribe. logoff_before hands the
 * LogoffBeforeBean data to the view. logoff passes on only the response message. Both send any
 * failure to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.AccountDestroyContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.LogoffBeforeBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AccountDestroyPresenter extends
        BasePresenter<AccountDestroyContract.View> implements
        AccountDestroyContract.Presenter {

    /**
     * Holds the same DataManager that is passed to the superclass, kept here for building
     * requests.
     */
    private DataManager mDataManager;

    @Inject
    public AccountDestroyPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    // 销毁账户前查询账户相关信息
    @Override
    public void logoff_before() {
        // subscribeWith returns the BaseObserver it is given, and addSubscribe records that
        // observer.
        addSubscribe(mDataManager.logoff_before()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LogoffBeforeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<LogoffBeforeBean> t) throws Exception {
                        mView.show_logoff_before_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not read, so network and other errors both show only
                        // the throwable's message, which may be null.
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    // 销毁账户
    @Override
    public void logoff() {
        addSubscribe(mDataManager.logoff()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // No data type is given to BaseObserver here, because only getMsg is read
                        // from the response.
                        mView.show_logoff_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }
}
