/*
 * Fetches the current user's info for the doctor certification screen and passes it to the
 * attached view. userInfo starts a DataManager request and applies RxUtils.rxSchedulerHelper as a
 * transformer. It then subscribes a BaseObserver bound to mView and hands that observer to
 * addSubscribe from BasePresenter.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.DoctorCertificationContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class DoctorCertificationPresenter extends BasePresenter<DoctorCertificationContract.View> implements DoctorCertificationContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DoctorCertificationPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void userInfo() {
        // subscribeWith returns the observer it was given, so addSubscribe receives the
        // BaseObserver itself as the thing to track.
        addSubscribe(mDataManager.userInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserInfoBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<UserInfoBean> t) throws Exception {
                        // Only the data payload reaches the view. On failure only the exception
                        // message is shown, and isNetWorkError is not used.
                        mView.show_userInfo_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
