/*
 * Requests the flags log list through DataManager and passes the result or an error message to the
 * attached view. getFlagsLogs chains DataManager.getFlagsLogs, RxUtils.rxSchedulerHelper and a
 * BaseObserver, and registers the subscription with addSubscribe. The method returns at once, and
 * the view is updated later from onSuccess or onFailure.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PennantFragContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.PennantBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PennantFragPresenter extends BasePresenter<PennantFragContract.View> implements PennantFragContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PennantFragPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void getFlagsLogs() {
        addSubscribe(mDataManager.getFlagsLogs()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PennantBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PennantBean> t) throws Exception {
                        mView.show_getFlagsLogs_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so a network failure and any other failure
                        // look the same to the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
