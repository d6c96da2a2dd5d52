/*
 * Backs the screen that manages saved consultation forms. It can fetch the list of forms, delete
 * one by id, and fetch the QR code data for one by id. Each method sends a DataManager request
 * through RxUtils.rxSchedulerHelper, subscribes with a BaseObserver tied to mView and registers
 * the subscription through addSubscribe. The view then receives the data, the success message or
 * the error message. The presenter keeps no cached list, so the view holds whatever it last
 * received.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormManageContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ConsultQrcodeBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ConsultationFormManagePresenter extends BasePresenter<ConsultationFormManageContract.View> implements ConsultationFormManageContract.Presenter {
    /**
     * Same DataManager as the superclass receives, used by all three requests.
     */
    private DataManager mDataManager;

    @Inject
    public ConsultationFormManagePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getConsultList() {
        // The list of ConsultationFormListBean reaches the view unchanged, empty or not.
        addSubscribe(mDataManager.getConsultList().compose(RxUtils.<BaseResponse<List<ConsultationFormListBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ConsultationFormListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ConsultationFormListBean>> t) throws Exception {
                        mView.show_getConsultList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void delConsult(String consult_id) {
        // Success delivers only the response message. This presenter does not reload the list
        // afterwards, so a fresh list needs another getConsultList call.
        addSubscribe(mDataManager.delConsult(consult_id).compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delConsult_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // getMessage may be null and is forwarded as it is; the network flag plays
                        // no part.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getConsultQrcode(String consult_id) {
        // consult_id is passed through unchanged; the ConsultQrcodeBean from the response data is
        // handed to the view as it is.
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
