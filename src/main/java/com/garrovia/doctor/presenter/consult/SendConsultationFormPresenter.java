/*
 * Fetches the list of consultation forms the doctor can send. getConsultList takes no arguments,
 * chains DataManager.getConsultList through the RxUtils.rxSchedulerHelper transformer into a
 * BaseObserver bound to mView, and registers that observer with the inherited addSubscribe. On
 * success the list from the response goes to show_getConsultList_success with no filtering or
 * copying here; on failure the view gets the exception's message via showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.SendConsultationFormContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * 发送咨询单Presenter
 */

public class SendConsultationFormPresenter extends BasePresenter<SendConsultationFormContract.View> implements SendConsultationFormContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SendConsultationFormPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getConsultList() {
        addSubscribe(mDataManager.getConsultList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ConsultationFormListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ConsultationFormListBean>> t) throws Exception {
                        // Whatever getData() returns, including an empty list, is handed straight
                        // to the view.
                        mView.show_getConsultList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
