/*
 * Backs the prescription verification screen with three server calls: share info for a
 * prescription, saving a poster image against it, and getAliyunSts. Each call goes through
 * DataManager, RxUtils.rxSchedulerHelper() and a BaseObserver on mView, and is registered with
 * addSubscribe. Every failure is reported by showing e.getMessage(). The methods share no state
 * beyond mView and mDataManager, and this code imposes no order between them.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionVerificationContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionVerificationPresenter extends BasePresenter<PrescriptionVerificationContract.View> implements PrescriptionVerificationContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PrescriptionVerificationPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void prescriptionGetShareInfo(int prescription_id) {
        addSubscribe(mDataManager.prescriptionGetShareInfo(prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionGetShareInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionGetShareInfoBean> t) throws Exception {
                        // prescription_id is captured by the anonymous observer and passed back
                        // with the data, so the view learns which prescription each response
                        // belongs to.
                        mView.show_prescriptionGetShareInfo_success(t.getData(), prescription_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void prescriptionSavePosterImage(String poster_image, int prescription_id) {
        addSubscribe(mDataManager.prescriptionSavePosterImage(poster_image, prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The success callback echoes both prescription_id and poster_image
                        // captured from the call, together with the server message, so the view
                        // receives what was saved without storing it itself.
                        mView.show_prescriptionSavePosterImage_success(t.getMsg(), prescription_id, poster_image);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        // The STS model from getData() reaches the view unchanged; this presenter
                        // does not keep it.
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
