/*
 * Loads the data behind the account screen: user info, doctor info, qualification status, filing
 * status and a support QR code, and it can bind a doctor to an inputer. Each of the six request
 * methods runs its own DataManager call through the RxUtils.rxSchedulerHelper transformer into a
 * BaseObserver bound to mView, registered via addSubscribe, and calls a matching show_*_success
 * method. They share no state besides mDataManager and mView, so the order in which they are
 * called does not matter here. Most failures go to showErrorMsg, but aptitude_auth_status and
 * beian_before call their own fail methods.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.core.bean.my.InternetRecordBean;
import com.garrovia.doctor.core.bean.my.WxKfBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 我的
 */
public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {

    /**
     * Holds the DataManager that the constructor also passes to BasePresenter; every request
     * method here calls it.
     */
    private DataManager mDataManager;

    @Inject
    public MyPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void userInfo() {
        // Takes no arguments, so which user is loaded depends on DataManager.
        addSubscribe(mDataManager.userInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserInfoBean> t) throws Exception {
                        // The UserInfoBean from getData is forwarded without a null check.
                        mView.show_userInfo_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    @Override
    public void doctor_info() {
        // Follows the same chain as userInfo, but the result goes to show_doctor_info_success.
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
                }));
    }

    @Override
    public void aptitude_auth_status() {
        // Unlike most calls here, this one reports failure through its own callback rather than
        // showErrorMsg.
        addSubscribe(mDataManager.aptitude_auth_status()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AptitudeAuthStatusBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AptitudeAuthStatusBean> t) throws Exception {
                        mView.show_aptitude_auth_status_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The view receives only the message text; isNetWorkError is dropped, so
                        // it cannot separate network failures from others.
                        mView.show_aptitude_auth_status_fail(e.getMessage());

                    }
                }));
    }

    @Override
    public void beian_before() {
        // Like aptitude_auth_status, this request has a dedicated failure callback.
        addSubscribe(mDataManager.beian_before()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<InternetRecordBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<InternetRecordBean> t) throws Exception {
                        mView.show_beian_before_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The message may be null if the exception carries none, so
                        // show_beian_before_fail must accept null.
                        mView.show_beian_before_fail(e.getMessage());

                    }
                }));
    }

    /**
     * 获取问题企业微信客服二维码
     * @param type
     * @param uid
     * @param doctor_id
     */
    @Override
    public void wx_kf(int type, int uid, int doctor_id) {
        // type, uid and doctor_id are forwarded in that order with no checks.
        addSubscribe(mDataManager.wx_kf(type, uid, doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WxKfBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WxKfBean> t) throws Exception {
                        // The WxKfBean payload from getData goes to the view as returned.
                        mView.show_wx_kf_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    @Override
    public void erp_bind(int doctor_uid,int doctor_id,String inputer_admin_id) {
        // doctor_uid is an int here, while inputer_admin_id is a String; both are passed to
        // DataManager.erp_bind unchanged.
        addSubscribe(mDataManager.erp_bind(doctor_uid,doctor_id,inputer_admin_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The view gets getMsg, not a data object, as confirmation of the binding.
                        mView.show_erp_bind_success(t.getMsg());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures of the bind request go to the shared showErrorMsg callback.
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
