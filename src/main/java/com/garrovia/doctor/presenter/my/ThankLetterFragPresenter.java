/*
 * Fetches a doctor's thank-you letter labels and the letters under a chosen label for a fragment
 * view. Each method builds a DataManager request, applies the RxUtils transformer, subscribes a
 * BaseObserver bound to mView and registers it through addSubscribe. The two calls are
 * independent, because the presenter stores no label ids. The caller supplies label_id; for
 * example, getLetterList(12, 3) requests doctor 12's letters under label 3.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.ThankLetterFragContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.ThankLetterBean;
import com.garrovia.doctor.core.bean.my.ThankLetterTypeBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ThankLetterFragPresenter extends BasePresenter<ThankLetterFragContract.View> implements ThankLetterFragContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ThankLetterFragPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 感谢信标签
     */
    @Override
    public void getLetterLabel(int doctor_id) {
        // The label result is a single ThankLetterTypeBean rather than a list, and it is passed to
        // the view without checks.
        addSubscribe(mDataManager.getLetterLabel(doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ThankLetterTypeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ThankLetterTypeBean> t) throws Exception {
                        mView.show_getLetterLabel_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 感谢信列表
     */
    @Override
    public void getLetterList(int doctor_id, int label_id) {
        // Both ids go to DataManager unchanged; nothing checks their range here, so 0 or a
        // negative value is sent as it is.
        addSubscribe(mDataManager.getLetterList(doctor_id, label_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ThankLetterBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ThankLetterBean> t) throws Exception {
                        // The letter data is handed over as received, including null if the
                        // response has no data.
                        mView.show_getLetterList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is ignored, so all failures reach the view only
                        // as their exception message.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
