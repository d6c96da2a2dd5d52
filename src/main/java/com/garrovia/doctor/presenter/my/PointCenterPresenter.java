/*
 * Fetches score_index data and submits score_to_money with a score count, showing the results or
 * an error message in the attached view. Both methods follow the same chain: a DataManager
 * request, RxUtils.rxSchedulerHelper, a BaseObserver, then addSubscribe. The two requests are
 * independent; nothing here orders them or reloads score_index after score_to_money succeeds.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PointCenterContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.ScoreIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PointCenterPresenter extends BasePresenter<PointCenterContract.View> implements PointCenterContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PointCenterPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void score_index() {
        addSubscribe(mDataManager.score_index()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ScoreIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ScoreIndexBean> t) throws Exception {
                        mView.show_score_index_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void score_to_money(int scores) {
        addSubscribe(mDataManager.score_to_money(scores)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Only the message text of the response is shown; the response body is not
                        // read.
                        mView.show_score_to_money_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
