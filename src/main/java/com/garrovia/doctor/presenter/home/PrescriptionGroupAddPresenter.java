/*
 * Presenter for adding or editing a prescription group: it loads the prescriptions to choose from,
 * then creates a new group or updates an existing one. Each method sends one DataManager request
 * through RxUtils.rxSchedulerHelper, subscribes with a BaseObserver tied to mView, and registers
 * it through addSubscribe. The list call hands parsed data to the view, while the add and edit
 * calls pass along only the server's message text. Any failure becomes showErrorMsg with the
 * throwable's message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionGroupAddContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * @desc : 方剂分组添加或修改
 */
public class PrescriptionGroupAddPresenter extends BasePresenter<PrescriptionGroupAddContract.View> implements PrescriptionGroupAddContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionGroupAddPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * type is forwarded unchanged, and the whole PrescriptionIndexBean from getData() is passed to
     * the view without filtering.
     */
    @Override
    public void getPrescriptionList(int type) {
        addSubscribe(mDataManager.getPrescriptionList(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionIndexBean> response) throws Exception {
                        mView.show_getPrescriptionList_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * prescription_ids travels as a single string rather than a list, so the caller must build
     * whatever format the server accepts; nothing here checks it for empty or duplicate ids.
     */
    @Override
    public void prescriptionAddGrouping(String grouping_name, String prescription_ids, int type) {
        addSubscribe(mDataManager.prescriptionAddGrouping(grouping_name, prescription_ids, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.show_prescriptionAddGrouping_success(response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * This takes the same arguments as the add call plus grouping_id, which identifies the
     * existing group, and it reports success through its own view callback, separate from the add
     * callback.
     */
    @Override
    public void prescriptionEditGrouping(int grouping_id, String grouping_name, String prescription_ids, int type) {
        addSubscribe(mDataManager.prescriptionEditGrouping(grouping_id, grouping_name, prescription_ids, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.show_prescriptionEditGrouping_success(response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
