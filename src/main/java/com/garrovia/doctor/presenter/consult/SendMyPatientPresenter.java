/*
 * Loads the two classification lists used when sending to patients. getClassifyList yields a list
 * of PatientClassifyBean, while classifyList yields a single ClassifyBean, so despite their
 * similar names they are separate DataManager requests with separate view callbacks. Each builds
 * the same chain: the DataManager request, the RxUtils.rxSchedulerHelper transformer, and a
 * BaseObserver bound to mView registered through addSubscribe, with showErrorMsg receiving the
 * exception's message on failure. Neither depends on the other, so the view may call them in
 * either order.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.SendMyPatientContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * 发送我的患者Presenter
 */

public class SendMyPatientPresenter extends BasePresenter<SendMyPatientContract.View> implements SendMyPatientContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SendMyPatientPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getClassifyList() {
        // Takes no arguments; the response's list is passed to the view as returned.
        addSubscribe(mDataManager.getClassifyList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<PatientClassifyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<PatientClassifyBean>> t) throws Exception {
                        mView.show_getClassifyList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void classifyList() {
        // The result type here is one ClassifyBean object, not a list; the view receives it
        // through show_classifyList_success.
        addSubscribe(mDataManager.classifyList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassifyBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassifyBean> t) throws Exception {
                        mView.show_classifyList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
