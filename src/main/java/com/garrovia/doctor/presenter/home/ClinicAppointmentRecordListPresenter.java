/*
 * Fetches one page of appointment orders for a clinic and passes the parsed
 * ClinicAppointmentRecordBean to the ClinicAppointmentRecordListContract view. It follows the same
 * flow as the history presenter but calls DataManager.getRegisterOrderList and reports to
 * show_getRegisterOrderList_success.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicAppointmentRecordListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentRecordBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicAppointmentRecordListPresenter extends BasePresenter<ClinicAppointmentRecordListContract.View> implements ClinicAppointmentRecordListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ClinicAppointmentRecordListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getRegisterOrderList(int clinic_id, int status, int page) {
        // The presenter does not track clinic_id, status or page between calls. Each call sends
        // exactly what it is given, and the typed observer hands t.getData() to the view without a
        // cast.
        addSubscribe(mDataManager.getRegisterOrderList(clinic_id,status,page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClinicAppointmentRecordBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClinicAppointmentRecordBean> t) throws Exception {
                        mView.show_getRegisterOrderList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }
}
