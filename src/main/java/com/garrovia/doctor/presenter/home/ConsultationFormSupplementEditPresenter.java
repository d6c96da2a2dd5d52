/*
 * Sends a consult-config change through DataManager and reports the outcome to the view.
 * setConsultConfig applies RxUtils.rxSchedulerHelper to the DataManager call and registers the
 * resulting observer with addSubscribe. Success goes to show_setConsultConfig_success with the
 * response's message. Failure goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormSupplementEditContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ConsultationFormSupplementEditPresenter extends BasePresenter<ConsultationFormSupplementEditContract.View>
        implements ConsultationFormSupplementEditContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultationFormSupplementEditPresenter(DataManager mDataManager) {
        super(mDataManager);
        // Kept in this class's own field as well as being handed to the superclass, because
        // setConsultConfig calls it directly.
        this.mDataManager = mDataManager;
    }

    @Override
    public void setConsultConfig(String value, String code, String text) {
        // The BaseObserver is created without a type argument, so only the response's message
        // reaches the view.
        addSubscribe(mDataManager.setConsultConfig(value, code, text)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_setConsultConfig_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Throwable.getMessage can return null, and that null is passed to the
                        // view unchanged.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
