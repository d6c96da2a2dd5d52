/*
 * Fetches a prescription's share data, saves a poster image string against a prescription and
 * loads an App_aliyun_stsActModel, all through the DataManager. Each request goes through
 * RxUtils.rxSchedulerHelper() and a BaseObserver tied to mView, and its subscription goes to
 * addSubscribe. The prescription id, and for the poster also the image string, come back with the
 * result. Any failure shows only the exception message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionAgreementContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionAgreementPresenter extends BasePresenter<PrescriptionAgreementContract.View>
        implements
        PrescriptionAgreementContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PrescriptionAgreementPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void prescriptionGetShareInfo(int prescription_id) {
        addSubscribe(mDataManager.prescriptionGetShareInfo(prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionGetShareInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionGetShareInfoBean> t) throws Exception {
                        // prescription_id is captured by the anonymous observer, which Java allows
                        // because the parameter is effectively final. It reaches the view beside
                        // the share bean, e.g. prescriptionGetShareInfo(42) ends in
                        // show_prescriptionGetShareInfo_success(data, 42).
                        mView.show_prescriptionGetShareInfo_success(t.getData(), prescription_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void prescriptionSavePosterImage(final String poster_image, final int prescription_id) {
        addSubscribe(mDataManager.prescriptionSavePosterImage(poster_image, prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The server returns only a message here. The id and the exact
                        // poster_image string that was sent come from the captured arguments, not
                        // from the response.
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
        // Takes no arguments and forwards only the returned model; nothing from the request is
        // echoed.
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // As in the other two requests, only e.getMessage() is shown, which can be
                        // null, and isNetWorkError is not used.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
