/*
 * Drives the prescription list screen by turning each view request into one DataManager call and
 * sending the reply back to the view. Every method builds the request stream, passes it through
 * RxUtils.rxSchedulerHelper(), subscribes a BaseObserver bound to mView, and hands the disposable
 * returned by subscribeWith to addSubscribe. On success the view gets its own show_..._success
 * callback with the response data or message, often with some call arguments echoed back. On
 * failure it gets showErrorMsg with the exception message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.MyPrescriptionListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyPrescriptionListPresenter extends BasePresenter<MyPrescriptionListContract.View> implements MyPrescriptionListContract.Presenter {
    /**
     * Kept here as well as passed to the superclass; every request in this class goes through this
     * reference.
     */
    private DataManager mDataManager;

    @Inject
    public MyPrescriptionListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     * Loads one page of the prescription index. type, page, search_content and is_social are
     * forwarded unchanged, so paging and filtering are decided by the data layer; the view
     * receives the PrescriptionIndexBean from getData().
     */
    @Override
    public void getPrescriptionIndex(int type, int page,String search_content,int is_social) {
        addSubscribe(mDataManager.getPrescriptionIndex(type,page,search_content,is_social)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionIndexBean> t) throws Exception {
                        mView.show_getPrescriptionIndex_success(t.getData());
                    }

                    // isNetWorkError is not read, so network and server failures reach the view
                    // the same way. e.getMessage() may be null for an exception built without a
                    // message.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Toggles whether a prescription may be bought. pos is not sent to the data layer; the
     * observer captures it and returns it with the server message, so the view can update the row
     * it came from, for example pos 3 for the fourth list item.
     */
    @Override
    public void prescriptionBuySwitch(int prescription_id, int is_forbid_pay,int pos) {
        addSubscribe(mDataManager.prescriptionBuySwitch(prescription_id,is_forbid_pay)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionBuySwitch_success(t.getMsg(),pos);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Deletes a prescription. Only the server message reaches the view, so the view must track
     * which entry to remove.
     */
    @Override
    public void prescriptionDel(int prescription_id) {
        addSubscribe(mDataManager.prescriptionDel(prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionDel_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Fetches the groups for a prescription. is_refresh is not sent; it is returned with the data
     * and prescription_id so the view can tell a reload from a first load.
     */
    @Override
    public void prescriptionGroupingList(int prescription_id,int type, boolean is_refresh) {
        addSubscribe(mDataManager.prescriptionGroupingList(prescription_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionGroupBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionGroupBean> t) throws Exception {
                        mView.show_prescriptionGroupingList_success(t.getData(),prescription_id,is_refresh);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Puts the prescription into a group. prescription_id is echoed back with the message so the
     * view knows which entry changed.
     */
    @Override
    public void prescriptionJoinGrouping(int grouping_id,int prescription_id) {
        addSubscribe(mDataManager.prescriptionJoinGrouping(grouping_id,prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionJoinGrouping_success(t.getMsg(),prescription_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Counterpart of prescriptionJoinGrouping that takes the prescription out of the group,
     * echoing prescription_id the same way.
     */
    @Override
    public void prescriptionRemoveGrouping(int grouping_id,int prescription_id) {
        addSubscribe(mDataManager.prescriptionRemoveGrouping(grouping_id,prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionRemoveGrouping_success(t.getMsg(),prescription_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
