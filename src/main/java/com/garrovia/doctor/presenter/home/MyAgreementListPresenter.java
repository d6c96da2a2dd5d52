/*
 * Serves a list of prescriptions: it pages and searches the list, switches whether an entry can be
 * bought, deletes one, and loads, joins or leaves groupings. Each action makes one DataManager
 * call and applies RxUtils.rxSchedulerHelper, then subscribes a view-bound BaseObserver registered
 * with addSubscribe. Some arguments, pos and is_refresh, never reach the server; they are only
 * captured so the success callback can tell the view which row or list state the result belongs
 * to. Every failure goes to showErrorMsg with the throwable's message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.MyAgreementListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyAgreementListPresenter extends BasePresenter<MyAgreementListContract.View> implements MyAgreementListContract.Presenter {

    /**
     * Single DataManager shared by all six requests and also given to BasePresenter.
     */
    private DataManager mDataManager;

    @Inject
    public MyAgreementListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * All four arguments go out as passed. This method does not check page bounds, default type or
     * type2, or trim search_content.
     */
    @Override
    public void getPrescriptionIndex(int type, int page, String search_content, int type2) {
        addSubscribe(mDataManager.getPrescriptionIndex(type, page, search_content, type2)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionIndexBean> t) throws Exception {
                        mView.show_getPrescriptionIndex_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * pos is captured only for the callback. Toggling the entry at list position 3, for example,
     * ends in show_prescriptionBuySwitch_success(msg, 3). The response carries no data, so the row
     * update on the view side depends on that pos.
     */
    @Override
    public void prescriptionBuySwitch(int prescription_id, int is_forbid_pay, int pos) {
        addSubscribe(mDataManager.prescriptionBuySwitch(prescription_id, is_forbid_pay)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionBuySwitch_success(t.getMsg(), pos);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * The success callback receives only the message, not prescription_id, so the view is not told
     * here which entry was removed.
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
     * is_refresh is not sent to the server. prescription_id is sent and also echoed, together with
     * is_refresh, so the view learns which prescription the grouping list belongs to and whether
     * this load was a refresh.
     */
    @Override
    public void prescriptionGroupingList(int prescription_id, int type, boolean is_refresh) {
        addSubscribe(mDataManager.prescriptionGroupingList(prescription_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionGroupBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionGroupBean> t) throws Exception {
                        mView.show_prescriptionGroupingList_success(t.getData(), prescription_id, is_refresh);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * grouping_id is only sent, while prescription_id is both sent and echoed to the callback so
     * the view knows which entry joined.
     */
    @Override
    public void prescriptionJoinGrouping(int grouping_id, int prescription_id) {
        addSubscribe(mDataManager.prescriptionJoinGrouping(grouping_id, prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionJoinGrouping_success(t.getMsg(), prescription_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Same argument order as prescriptionJoinGrouping, grouping_id first. Both are ints, so
     * swapped arguments still compile but send the ids in the wrong places.
     */
    @Override
    public void prescriptionRemoveGrouping(int grouping_id, int prescription_id) {
        addSubscribe(mDataManager.prescriptionRemoveGrouping(grouping_id, prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionRemoveGrouping_success(t.getMsg(), prescription_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
