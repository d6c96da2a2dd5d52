/*
 * Loads a page of electronic prescriptions for the send-prescription screen. getPrescriptionIndex
 * forwards type, page, search_content and type2 unchanged to DataManager, applies the
 * RxUtils.rxSchedulerHelper transformer, and subscribes a BaseObserver bound to mView that
 * addSubscribe registers. A successful response's PrescriptionIndexBean goes to
 * show_getPrescriptionIndex_success, and a failure shows the exception's message through
 * showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.SendPrescriptionListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 电子处方列表Presenter
 */

public class SendPrescriptionListPresenter extends BasePresenter<SendPrescriptionListContract.View> implements SendPrescriptionListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SendPrescriptionListPresenter(DataManager mDataManager) {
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
