/*
 * Backs the patient list view with three independent requests: the full patient list, the patients
 * in one classification, and the list of classifications. Each method forwards its arguments to
 * the matching DataManager call, applies RxUtils.rxSchedulerHelper(), and registers the
 * subscription with addSubscribe. It then passes the response payload to its own success callback
 * on mView, or the exception message to showErrorMsg. Nothing is stored between calls, so the view
 * owns the page number, the selected classify_id and the search text.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.MyPatientListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.AllPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyPatientListPresenter extends BasePresenter<MyPatientListContract.View>
        implements MyPatientListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyPatientListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Takes the same four parameters as classifyPatient_getList but makes a different DataManager
     * request. The result is an AllPatientBean delivered through its own view callback, so the
     * view can tell the two results apart.
     */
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
                }));
    }

    /**
     * Results arrive as ClassifyPatientBean through show_classifyPatient_getList_success; the
     * arguments pass through unchanged.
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

    /**
     * Loads the classification list as a ClassifyBean; it can run alongside the patient queries
     * because no state is shared.
     */
    @Override
    public void classifyList() {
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
                }));
    }
}
