/*
 * Reads and writes a clinic's schedule through DataManager for the ClinicDateEditContract view.
 * getClinicData fetches a ClinicTimeDateBean for a date range and passes the parsed data on.
 * setClinicTime sends one schedule change and reports only the server message. Both use the same
 * pattern: a stream through RxUtils.rxSchedulerHelper(), a BaseObserver subscription and
 * registration with addSubscribe. Nothing here reloads data after a save, so the view decides
 * whether to call getClinicData again.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicDateEditContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ClinicTimeDateBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicDateEditPresenter extends BasePresenter<ClinicDateEditContract.View> implements ClinicDateEditContract.Presenter {

    /**
     * Assigned in the constructor and shared by setClinicTime and getClinicData.
     */
    private DataManager mDataManager;

    @Inject
    public ClinicDateEditPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void setClinicTime(int id, String clinic_date,int clinic_type, int is_clinic, int num, int price, int same,String end_day) {
        // All eight values pass through in order. Dates stay strings and price is an int, and none
        // of them is checked or converted here. Success returns only the response message, not the
        // saved schedule.
        addSubscribe(mDataManager.setClinicTime(id, clinic_date,clinic_type,is_clinic,num,price,same,end_day)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_setClinicTime_Success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getClinicData(int id, String start_date, String end_date) {
        // start_date and end_date are forwarded as plain strings, so their format is whatever
        // DataManager.getClinicData accepts. The typed observer hands t.getData() to the view.
        addSubscribe(mDataManager.getClinicData(id,start_date,end_date)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClinicTimeDateBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClinicTimeDateBean> t) throws Exception {
                        mView.show_getClinicData_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
