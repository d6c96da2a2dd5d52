/*
 * Adds a patient: addPatient hands the form values to the DataManager, composes
 * RxUtils.rxSchedulerHelper(), and passes a BaseObserver built with mView to addSubscribe. Success
 * passes the server message to the view; failure passes the exception message to showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AddPatientContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AddPatientPresenter extends BasePresenter<AddPatientContract.View> implements AddPatientContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AddPatientPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 添加患者
     * @param name
     * @param mobile
     * @param age
     * @param age_unit
     * @param gender
     * @param is_send_sms
     */
    @Override
    public void addPatient(String name, String mobile, String age, int age_unit, int gender, int is_send_sms) {
        // age travels as a String while age_unit, gender and is_send_sms are ints; all six go
        // through unchanged, and nothing here validates them.
        addSubscribe(mDataManager
                .addPatient(name,mobile,age,age_unit,gender,is_send_sms)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addPatient_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
