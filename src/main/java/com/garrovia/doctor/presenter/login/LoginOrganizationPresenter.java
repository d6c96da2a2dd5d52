/*
 * Requests a hospital list through DataManager.getHospitalList and hands the HospitalBean payload
 * to show_getHospitalList_success, or the failure message to showErrorMsg. The call passes through
 * RxUtils.rxSchedulerHelper and a BaseObserver bound to mView, and the subscription is registered
 * with addSubscribe.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.login.LoginOrganizationContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.login.HospitalBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class LoginOrganizationPresenter extends BasePresenter<LoginOrganizationContract.View> implements LoginOrganizationContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoginOrganizationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getHospitalList(int city_id, String hospital_name, String province, String city, int page) {
        // All five arguments, page included, are forwarded unchanged, so any filtering by city_id,
        // hospital_name, province or city and any paging happen in DataManager, not here.
        addSubscribe(mDataManager.getHospitalList(city_id, hospital_name, province, city, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HospitalBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HospitalBean> t) throws Exception {
                        mView.show_getHospitalList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


}
