/*
 * Loads the details of one flags log by its id and shows them, or an error message, in the
 * attached view. getFlagsLogDetails builds a DataManager request, applies
 * RxUtils.rxSchedulerHelper, subscribes a BaseObserver typed to FlagsLogDetailBean and registers
 * it through addSubscribe, so the details reach the view asynchronously.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PennantContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.FlagsLogDetailBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PennantPresenter extends BasePresenter<PennantContract.View> implements PennantContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PennantPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void getFlagsLogDetails(int flags_log_id) {
        addSubscribe(mDataManager.getFlagsLogDetails(flags_log_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<FlagsLogDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<FlagsLogDetailBean> t) throws Exception {
                        mView.show_getFlagsLogDetails_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
