/*
 * Runs prescription searches for the search-list screen with the same DataManager request as
 * SendPrescriptionListPresenter. getPrescriptionIndex passes its four arguments unchanged to
 * DataManager, applies the RxUtils.rxSchedulerHelper transformer, and registers a BaseObserver
 * bound to mView via addSubscribe. Results arrive at show_getPrescriptionIndex_success as a
 * PrescriptionIndexBean; errors reach showErrorMsg as the exception's message only.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.SendPrescriptionSearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 处方搜索列表Presenter
 */

public class SendPrescriptionSearchListPresenter extends BasePresenter<SendPrescriptionSearchListContract.View> implements SendPrescriptionSearchListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SendPrescriptionSearchListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getPrescriptionIndex(int type, int page, String search_content, int type2) {
        addSubscribe(mDataManager.getPrescriptionIndex(type, page, search_content, type2)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionIndexBean> t) throws Exception {
                        mView.show_getPrescriptionIndex_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
