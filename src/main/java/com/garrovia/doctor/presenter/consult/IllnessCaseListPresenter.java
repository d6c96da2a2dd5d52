/*
 * Fetches one page of patients for a classification and pushes the result to the illness-case list
 * view. The single method forwards its four arguments unchanged to
 * DataManager.classifyPatient_getList, applies RxUtils.rxSchedulerHelper(), and registers the
 * subscription with addSubscribe. On success it passes the ClassifyPatientBean payload to the
 * view; on failure it passes the exception message to showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.IllnessCaseListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class IllnessCaseListPresenter extends BasePresenter<IllnessCaseListContract.View>
        implements IllnessCaseListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public IllnessCaseListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     * No paging state is held here: the caller tracks page, and each call starts an independent
     * request.
     */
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
                }));
    }

}
