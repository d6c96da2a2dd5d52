/*
 * Backs the screen that shows one consultation form and shares it. consultDetails loads the form
 * by id. sendConsult sends it to one patient, and getConsultQrcode fetches the form's QR code
 * data. Each call sends a DataManager request composed with RxUtils.rxSchedulerHelper, subscribed
 * with a BaseObserver on mView and registered through addSubscribe, and each success forwards the
 * typed response data to the view. The presenter stores nothing between calls, so it sets no order
 * on them.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ConsultQrcodeBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormDetailBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ConsultationFormPresenter extends BasePresenter<ConsultationFormContract.View> implements ConsultationFormContract.Presenter {
    /**
     * Same object given to super, kept for the three requests.
     */
    private DataManager mDataManager;

    @Inject
    public ConsultationFormPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void consultDetails(String consult_id) {
        // consult_id is forwarded as given, and the ConsultationFormDetailBean goes to the view
        // unchanged.
        addSubscribe(mDataManager.consultDetails(consult_id).compose(RxUtils.<BaseResponse<ConsultationFormDetailBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ConsultationFormDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ConsultationFormDetailBean> t) throws Exception {
                        mView.show_consultDetails_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null getMessage reaches the view as is; isNetWorkError does not alter
                        // the outcome.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void sendConsult(String consult_id, int patient_id) {
        // consult_id is a String and patient_id an int, both forwarded without checks. Unlike the
        // plain-message calls elsewhere, success here carries a WadConsultDataBean to the view.
        addSubscribe(mDataManager.sendConsult(consult_id, patient_id).compose(RxUtils.<BaseResponse<WadConsultDataBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WadConsultDataBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WadConsultDataBean> t) throws Exception {
                        mView.show_sendConsult_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Same failure handling as consultDetails: only the message is shown.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getConsultQrcode(String consult_id) {
        // The ConsultQrcodeBean from the response data is handed to the view unchanged.
        addSubscribe(mDataManager.getConsultQrcode(consult_id).compose(RxUtils.<BaseResponse<ConsultQrcodeBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ConsultQrcodeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ConsultQrcodeBean> t) throws Exception {
                        mView.show_getConsultQrcode_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
