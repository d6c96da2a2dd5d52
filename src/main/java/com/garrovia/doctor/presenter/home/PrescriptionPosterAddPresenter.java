/*
 * Drives the poster-adding screen through three independent DataManager requests: loading share
 * info for a prescription, saving a poster image reference, and fetching Aliyun STS data. Each
 * uses the same chain as the other presenters: scheduling through RxUtils.rxSchedulerHelper, a
 * BaseObserver bound to mView, and the subscription registered with addSubscribe. All three send
 * failures to showErrorMsg with the exception message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionPosterAddContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionPosterAddPresenter extends
    BasePresenter<PrescriptionPosterAddContract.View> implements
    PrescriptionPosterAddContract.Presenter {

    /**
     * Also passed to BasePresenter; this copy is what the request methods call.
     */
    private DataManager mDataManager;

    @Inject
    public PrescriptionPosterAddPresenter(DataManager mDataManager) {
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
                    mView.show_prescriptionGetShareInfo_success(t.getData());
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(e.getMessage());
                }
            })
        );
    }

    @Override
    public void prescriptionSavePosterImage(final int type, final String poster_image, final int prescription_id) {
        addSubscribe(mDataManager.prescriptionSavePosterImage(poster_image, prescription_id)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver(mView) {
                @Override
                protected void onSuccess(BaseResponse t) throws Exception {
                    mView.show_prescriptionSavePosterImage_success(t.getMsg(), type, prescription_id, poster_image);
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(e.getMessage());
                }
            })
        );
    }

    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts()
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                @Override
                protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                    mView.showAliyunStsSuccess(t.getData());
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(e.getMessage());
                }
            }));
    }

}
