/*
 * Loads pages of the doctor's patients for the send-to-patient screen, either across all patients
 * or within a category. Both methods take the same four arguments and forward them unchanged, in
 * the same order, to the matching DataManager call. Each then applies the
 * RxUtils.rxSchedulerHelper transformer and subscribes a BaseObserver bound to mView, which is
 * registered via addSubscribe. They differ only in the request and in the view callback that
 * receives the data; failures from either go to showErrorMsg with the exception's message.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.SendMyPatientListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.AllPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 发送我的患者列表Presenter
 */

public class SendMyPatientListPresenter extends BasePresenter<SendMyPatientListContract.View> implements SendMyPatientListContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public SendMyPatientListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void allpatient_getList(int type, String classify_id, int page, String search_name) {
        addSubscribe(mDataManager.allpatient_getList(type, classify_id, page, search_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AllPatientBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AllPatientBean> t) throws Exception {
                        mView.show_allpatient_getList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void classifyPatient_getList(int type, String classify_id, int page, String search_name) {
        addSubscribe(mDataManager.classifyPatient_getList(type, classify_id, page, search_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassifyPatientBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassifyPatientBean> t) throws Exception {
                        mView.show_classifyPatient_getList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
