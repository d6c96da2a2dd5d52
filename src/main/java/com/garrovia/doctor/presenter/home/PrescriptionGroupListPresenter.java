/*
 * Presenter for the prescription-group list page: it loads one page of groups and deletes a group
 * by id. Both requests run through RxUtils.rxSchedulerHelper, are observed by a BaseObserver bound
 * to mView, and are registered through addSubscribe. The list result goes to the view as a
 * PrescriptionGroupBean; the delete result goes only as the server's message text.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionGroupListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * @desc : 方剂分组页
 */
public class PrescriptionGroupListPresenter extends BasePresenter<PrescriptionGroupListContract.View> implements PrescriptionGroupListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionGroupListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * page and type are forwarded unchanged, and each call starts an independent request; this
     * presenter tracks no page number, so the caller must supply the next one.
     */
    @Override
    public void prescriptionGrouping(int page, int type) {
        addSubscribe(mDataManager.prescriptionGrouping(page, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionGroupBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionGroupBean> response) throws Exception {
                        mView.show_prescriptionGrouping_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Deletion does not reload the list here, so any refresh after
     * show_prescriptionDelGrouping_success is up to the view.
     */
    @Override
    public void prescriptionDelGrouping(int grouping_id) {
        addSubscribe(mDataManager.prescriptionDelGrouping(grouping_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.show_prescriptionDelGrouping_success(response.getMsg());
                    }

                    // Both failure paths show only the throwable's message and ignore
                    // isNetWorkError.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
