/*
 * Fetches an App_aliyun_stsActModel through DataManager and hands its data to the view.
 * getAliyunSts applies RxUtils.rxSchedulerHelper to the request and registers the observer with
 * addSubscribe. Success calls showAliyunStsSuccess with the response's data. Failure calls
 * showErrorMsg.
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

/**
 * Implements the title-edit contract, so its view and presenter interfaces are the same ones
 * ConsultationFormTitleEditPresenter uses.
 */
public class ConsultationFormTitleAddPresenter extends BasePresenter<ConsultationFormTitleEditContract.View>
        implements ConsultationFormTitleEditContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultationFormTitleAddPresenter(DataManager mDataManager) {
        super(mDataManager);
        // Also stored locally because getAliyunSts reads this field rather than anything from the
        // superclass.
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        // Passes only the payload from getData, not the whole response.
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The message can be null if the throwable carries none.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
