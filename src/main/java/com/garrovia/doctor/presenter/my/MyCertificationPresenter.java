/*
 * Presenter for the certification screen that issues three independent requests through
 * DataManager: aptitude_auth_status, wx_kf and userInfo. Each request is composed with
 * RxUtils.rxSchedulerHelper() and subscribed with a BaseObserver tied to mView. The subscription
 * is then registered via addSubscribe. Each success has its own view callback, while every failure
 * goes to showErrorMsg with the exception message. The requests share no state apart from
 * mDataManager and mView, so they can be issued in any order.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyCertificationContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.WxKfBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 我的认证 Presenter
 */
public class MyCertificationPresenter extends BasePresenter<MyCertificationContract.View>
        implements MyCertificationContract.Presenter {

    /**
     * This is the injected DataManager, the same object handed to BasePresenter's constructor. All
     * three requests read it from here.
     */
    private DataManager mDataManager;

    @Inject
    public MyCertificationPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * This request takes no arguments, and the view receives the returned AptitudeAuthStatusBean
     * through show_aptitude_auth_status_success.
     */
    @Override
    public void aptitude_auth_status() {
        addSubscribe(mDataManager.aptitude_auth_status().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<AptitudeAuthStatusBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<AptitudeAuthStatusBean> t) throws Exception {
                mView.show_aptitude_auth_status_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * type, uid and doctor_id are forwarded unchanged. Nothing is validated here, so a zero or
     * negative id reaches the data layer as given.
     */
    @Override
    public void wx_kf(int type, int uid, int doctor_id) {
        addSubscribe(mDataManager.wx_kf(type, uid, doctor_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<WxKfBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<WxKfBean> t) throws Exception {
                mView.show_wx_kf_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Loads a UserInfoBean and passes it to show_userInfo_success. A failure is shown through the
     * same showErrorMsg path as the other two requests.
     */
    @Override
    public void userInfo() {
        addSubscribe(mDataManager.userInfo().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<UserInfoBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<UserInfoBean> t) throws Exception {
                mView.show_userInfo_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }
}
