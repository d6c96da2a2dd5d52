/*
 * Backs the invite-patient screen: it fetches the doctor's details, the share QR-code data and the
 * getAliyunSts model, and saves an updated share image. Each request makes one DataManager call
 * and applies RxUtils.rxSchedulerHelper. It then subscribes a view-bound BaseObserver and
 * registers it with addSubscribe. Success goes to a specific view callback and failure to
 * showErrorMsg. save_update_share_img and share_update_share_img make the same
 * DataManager.update_share_img call and differ only in which callback runs and what they echo
 * back.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.InvitePatientContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ShareUserQrcodeBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

public class InvitePatientPresenter extends BasePresenter<InvitePatientContract.View> implements InvitePatientContract.Presenter {

    /**
     * Shared by all five request methods; the same instance is also handed to BasePresenter.
     */
    private DataManager mDataManager;
    @Inject
    public InvitePatientPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void doctor_info() {
        addSubscribe(mDataManager.doctor_info()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DoctorInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DoctorInfoBean> t) throws Exception {
                        mView.show_doctor_info_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void share_user_qrcode() {
        addSubscribe(mDataManager.share_user_qrcode()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ShareUserQrcodeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ShareUserQrcodeBean> t) throws Exception {
                        // The QR-code payload is passed on without inspection; a null data field
                        // would reach the view as null.
                        mView.show_share_user_qrcode_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * The response carries only a message, so img is captured by the observer and returned to the
     * view alongside getMsg. This tells the callback which image string was saved.
     */
    @Override
    public void save_update_share_img(int doctor_id, String img) {
        addSubscribe(mDataManager.update_share_img(doctor_id, img)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_save_update_share_img_success(t.getMsg(), img);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Same server call as save_update_share_img. share_media is never sent; it is only captured
     * and passed to show_share_update_share_img_success so the view can go on to that share target
     * once the image is stored.
     */
    @Override
    public void share_update_share_img(int doctor_id, String img, SHARE_MEDIA share_media) {
        addSubscribe(mDataManager.update_share_img(doctor_id, img)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_share_update_share_img_success(t.getMsg(), img, share_media);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * The model returned by getAliyunSts goes to showAliyunStsSuccess unchanged.
     */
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
                })
        );
    }
}
