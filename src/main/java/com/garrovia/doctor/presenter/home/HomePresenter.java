/*
 * Loads the home screen's data through five independent requests on the shared DataManager: user
 * info, doctor info, index content, aptitude-auth status, and logout. Each method builds an Rx
 * stream and applies RxUtils.rxSchedulerHelper. It then subscribes a BaseObserver bound to the
 * view and passes the result to addSubscribe from BasePresenter. A successful response is
 * unwrapped and handed to the matching show_..._success view method, and every failure goes to
 * showErrorMsg. The methods share no state beyond mDataManager and mView, and nothing in this
 * class orders the calls.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.HomeContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.HomeIndexBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * The same instance that the constructor gives to BasePresenter, kept here so each request
     * method can call it directly.
     */
    private DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void userInfo() {
        // subscribeWith returns the observer itself, and that observer is what goes to
        // addSubscribe. The callbacks read mView when they run, not when the request starts.
        addSubscribe(mDataManager
                .userInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserInfoBean> t) throws Exception {
                        // Only the payload from getData reaches the view; the response message is
                        // dropped on success.
                        mView.show_userInfo_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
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
    public void index() {
        addSubscribe(mDataManager.index()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HomeIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HomeIndexBean> t) throws Exception {
                        mView.show_index_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void aptitude_auth_status() {
        addSubscribe(mDataManager.aptitude_auth_status()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AptitudeAuthStatusBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AptitudeAuthStatusBean> t) throws Exception {
                        mView.show_aptitude_auth_status_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void logout() {
        addSubscribe(mDataManager.logout()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_logout_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
