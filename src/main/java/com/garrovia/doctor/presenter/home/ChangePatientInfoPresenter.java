/*
 * Sends an edit of one patient's details through DataManager and reports the result to the
 * ChangePatientInfoContract view. The request stream passes through RxUtils.rxSchedulerHelper(), a
 * BaseObserver subscribes to it, and the subscription goes to addSubscribe from BasePresenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ChangePatientInfoContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ChangePatientInfoPresenter extends BasePresenter<ChangePatientInfoContract.View> implements ChangePatientInfoContract.Presenter {

    /**
     * Set once in the constructor from the same instance given to the superclass; editPatientInfo
     * reads it for its request.
     */
    private DataManager mDataManager;

    @Inject
    public ChangePatientInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void editPatientInfo(int patient_id, String patient_name, String patient_age, int patient_age_unit, int patient_gender, String patient_province) {
        // All six values go to DataManager.editPatientInfo unchanged and in the same order, and
        // age stays a string with a separate integer unit. On success the view gets only the
        // response message. On failure it gets the exception message, which Java allows to be
        // null.
        addSubscribe(mDataManager.editPatientInfo(patient_id, patient_name, patient_age, patient_age_unit, patient_gender,patient_province)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_editPatientInfo_Success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }
}
