/*
 * Fetches one page of past appointment orders for a clinic and passes the parsed
 * ClinicAppointmentHistoryRecordBean to the ClinicAppointmentHistoryRecordContract view. The
 * request stream passes through RxUtils.rxSchedulerHelper(), a typed BaseObserver unwraps the
 * response, and addSubscribe holds the subscription.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicAppointmentHistoryRecordContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentHistoryRecordBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicAppointmentHistoryRecordPresenter extends BasePresenter<ClinicAppointmentHistoryRecordContract.View> implements ClinicAppointmentHistoryRecordContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ClinicAppointmentHistoryRecordPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getRegisterHistoryOrderList(int clinic_id, int status, int page) {
        // clinic_id, status and page are forwarded as given. The presenter keeps no page counter,
        // so the caller tracks which page to request next. Failures reach the view only as the
        // exception message.
        addSubscribe(mDataManager.getRegisterHistoryOrderList(clinic_id,status,page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClinicAppointmentHistoryRecordBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClinicAppointmentHistoryRecordBean> t) throws Exception {
                        mView.show_getRegisterHistoryOrderList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }
}
