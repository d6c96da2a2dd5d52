/*
 * Sends a report about a patient: report passes content, patient_id and uid to the DataManager,
 * composes RxUtils.rxSchedulerHelper(), and hands a BaseObserver built with mView to addSubscribe.
 * Success gives the server message to the view; failure gives the exception message to
 * showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.TipoffContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class TipoffPresenter extends BasePresenter<TipoffContract.View> implements TipoffContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public TipoffPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void report(String content, int patient_id, int uid) {
        // All three values go into the request unchanged, and nothing here checks for empty
        // content or ids.
        addSubscribe(mDataManager
                .report(content, patient_id, uid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_report_successs(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

}
