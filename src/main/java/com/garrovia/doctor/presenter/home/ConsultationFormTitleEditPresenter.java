/*
 * Fetches an App_aliyun_stsActModel through DataManager and delivers its data to the view.
 * getAliyunSts applies RxUtils.rxSchedulerHelper to the DataManager request and registers the
 * observer through addSubscribe. Success calls showAliyunStsSuccess with the response's data.
 * Failure calls showErrorMsg with the throwable's message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormTitleEditContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ConsultationFormTitleEditPresenter extends BasePresenter<ConsultationFormTitleEditContract.View>
        implements ConsultationFormTitleEditContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultationFormTitleEditPresenter(DataManager mDataManager) {
        super(mDataManager);
        // Kept locally as well as in the superclass, because getAliyunSts reads it from this
        // field.
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        // Only the data payload is forwarded. Any message on the response is not
                        // shown.
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A throwable without a message passes null to the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
