/*
 * Requests the clinic list from DataManager and delivers the parsed ClinicBean to the
 * ClinicAppointmentRecordContract view. The stream passes through RxUtils.rxSchedulerHelper(), a
 * typed BaseObserver unwraps the response, and addSubscribe holds the subscription.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicAppointmentRecordContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicAppointmentRecordPresenter extends BasePresenter<ClinicAppointmentRecordContract.View> implements ClinicAppointmentRecordContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ClinicAppointmentRecordPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getClinicList() {
        // Takes no parameters, so every call asks for the same list. Each call builds a new stream
        // and adds a new subscription through addSubscribe. Errors reach the view as the exception
        // message only.
        addSubscribe(mDataManager.getClinicList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClinicBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClinicBean> t) throws Exception {
                        mView.show_getClinicList_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }
}
