/*
 * Fetches an App_aliyun_stsActModel through DataManager and delivers it to the bound view.
 * getAliyunSts() runs the request with the schedulers from RxUtils.rxSchedulerHelper, registers
 * the subscription via addSubscribe, sends the response data to showAliyunStsSuccess on success
 * and the exception message to showErrorMsg on failure.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.SignatureContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class SignaturePresenter extends BasePresenter<SignatureContract.View> implements SignatureContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SignaturePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        // Only the data payload reaches the view; the response message is not
                        // forwarded.
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is ignored, so every failure is reported the
                        // same way through its message.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
