/*
 * Loads doctor home-page information and the sharing data for a given doctor, and delivers each
 * result to the view. Both methods build a DataManager request, apply the RxUtils transformer,
 * subscribe a BaseObserver bound to mView and register the subscription through addSubscribe.
 * doctor_info takes no id, so which doctor it loads is decided inside DataManager.
 * share_doctor_info needs the id from its caller. The two calls share no state in this presenter.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.UserHomePageContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.OrderAfterPayInfoBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class UserHomePagePresenter extends BasePresenter<UserHomePageContract.View> implements UserHomePageContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public UserHomePagePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 医生主页信息
     */
    @Override
    public void doctor_info() {
        // No parameters reach DataManager here, unlike share_doctor_info, which sends an explicit
        // id.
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

    /**
     * 分享医生信息
     */
    @Override
    public void share_doctor_info(int doctor_id) {
        // doctor_id is forwarded as given; for example, share_doctor_info(7) requests the share
        // data for id 7 with no check on the value.
        addSubscribe(mDataManager.share_doctor_info(doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<OrderAfterPayInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<OrderAfterPayInfoBean> t) throws Exception {
                        // The share result is typed as OrderAfterPayInfoBean and handed to the
                        // view without a null check.
                        mView.show_share_doctor_info_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is ignored here too, so the view cannot tell
                        // network failures from server errors.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
