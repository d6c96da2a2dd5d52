/*
 * Loads one page of the score log and hands it, or an error message, to the attached view.
 * scoreLog requests the page from DataManager, applies RxUtils.rxSchedulerHelper and subscribes a
 * BaseObserver typed to PointDetailBean, registering the subscription through addSubscribe.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PointDetailContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.PointDetailBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PointDetailPresenter extends BasePresenter<PointDetailContract.View> implements PointDetailContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PointDetailPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void scoreLog(int page) {
        addSubscribe(mDataManager.scoreLog(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PointDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PointDetailBean> t) throws Exception {
                        mView.show_scoreLog_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures of every kind are reduced to the exception message.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


}
