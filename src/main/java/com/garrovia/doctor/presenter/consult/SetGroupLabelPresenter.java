/*
 * Drives the screen for patient classifications: it loads the classification list, creates a new
 * classification, and saves which classifications a patient belongs to. Each method builds its
 * request from the DataManager, composes RxUtils.rxSchedulerHelper() onto it, subscribes a
 * BaseObserver built with mView and passes the result to addSubscribe. On success it calls a
 * method on the view; on failure it calls showErrorMsg. The only state is the injected DataManager
 * and the inherited mView.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.SetGroupLabelContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class SetGroupLabelPresenter extends BasePresenter<SetGroupLabelContract.View> implements SetGroupLabelContract.Presenter {
    /**
     * The same DataManager given to BasePresenter, kept here for building the requests.
     */
    private DataManager mDataManager;
    @Inject
    public SetGroupLabelPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * type is never sent to the server; it is final so the anonymous callback can capture it and
     * pass it back unchanged with the ClassifyBean.
     */
    @Override
    public void classifyList(final int type) {
        addSubscribe(mDataManager
                .classifyList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassifyBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassifyBean> t) throws Exception {
                        mView.show_classifyList_success(t.getData(), type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Throwable.getMessage() can return null, so showErrorMsg may receive null
                        // here.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * On success the view gets the response data, a ClassifyDataBean, rather than the server
     * message.
     */
    @Override
    public void addClassify(String classify_name) {
        addSubscribe(mDataManager
                .addClassify(classify_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassifyDataBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassifyDataBean> t) throws Exception {
                        mView.show_addClassify_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * classify_ids is one string passed through unchanged; the view is told only the response
     * message.
     */
    @Override
    public void setClassify(int patient_id, String classify_ids) {
        addSubscribe(mDataManager
                .setClassify(patient_id, classify_ids)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_setClassify_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

}
