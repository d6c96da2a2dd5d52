/*
 * Submits profile changes for the synopsis publishing view and reports the server's message on
 * success or the exception message on failure. The request goes through DataManager.profile and
 * the shared RxUtils transformer, then a BaseObserver bound to mView, and the subscription is
 * registered with addSubscribe. The presenter keeps no state of its own.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.SynopsisPublishContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class SynopsisPublishPresenter extends BasePresenter<SynopsisPublishContract.View> implements SynopsisPublishContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SynopsisPublishPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 修改用户信息
     */
    @Override
    public void profile(Map<String, String> params) {
        // params is forwarded as it is; which keys it carries is decided by the caller.
        addSubscribe(mDataManager.profile(params)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_profile_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is ignored, so every failure is shown the same
                        // way through its message.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
