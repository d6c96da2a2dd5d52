/*
 * Loads patient classification data for the patient screen through two separate DataManager
 * requests and hands each result to its own view callback. Both take the same path: the call is
 * composed with RxUtils.rxSchedulerHelper(), subscribed with a BaseObserver built from mView, and
 * registered with addSubscribe. Failures from either request go to showErrorMsg.
 */
package com.garrovia.doctor.presenter.patient;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.patient.PatientContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class PatientPresenter extends BasePresenter<PatientContract.View>
        implements PatientContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PatientPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    @Override
    public void getClassifyList() {
        // Yields a list of PatientClassifyBean, passed to show_getClassifyList_success exactly as
        // getData() gives it.
        addSubscribe(mDataManager.getClassifyList().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<PatientClassifyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<PatientClassifyBean>> t) throws Exception {
                        mView.show_getClassifyList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not read, so every failure shows e.getMessage(), which
                        // may be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }

    @Override
    public void classifyList() {
        // Unlike getClassifyList, this request yields a single ClassifyBean rather than a list,
        // and delivers it to show_classifyList_success.
        addSubscribe(mDataManager.classifyList().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassifyBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassifyBean> t) throws Exception {
                        mView.show_classifyList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
