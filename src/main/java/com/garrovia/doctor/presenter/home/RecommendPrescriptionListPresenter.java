/*
 * Runs the requests behind the recommended prescription list: a paged, searchable index load,
 * toggling whether a prescription can be bought, deletion, loading group lists, and joining or
 * leaving a group. Every method follows one pattern: call DataManager, pass through
 * RxUtils.rxSchedulerHelper(), subscribe a BaseObserver on mView, register it with addSubscribe,
 * and show e.getMessage() on failure. Some arguments, such as pos and is_refresh, are never sent
 * to the server. The observer captures them, along with some ids, and echoes them to the view so
 * each reply can be matched to what triggered it.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.RecommendPrescriptionListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class RecommendPrescriptionListPresenter extends BasePresenter<RecommendPrescriptionListContract.View> implements RecommendPrescriptionListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RecommendPrescriptionListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getPrescriptionIndex(int type, int page, String search_content, int type2) {
        // All four arguments go to DataManager unchanged; this presenter applies no paging rules
        // or defaults, so page numbering and an empty search_content are handled beyond this
        // class.
        addSubscribe(mDataManager.getPrescriptionIndex(type, page, search_content, type2).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionIndexBean> t) throws Exception {
                        mView.show_getPrescriptionIndex_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void prescriptionBuySwitch(int prescription_id, int is_forbid_pay, int pos) {
        // pos stays on the client: it is left out of the request and returned with the server
        // message. For example, toggling the switch at position 3 gets back pos 3, so the view can
        // update that row. is_forbid_pay is passed exactly as given.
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
                }));
    }

    @Override
    public void prescriptionDel(int prescription_id) {
        // Only the server message reaches the view on success; the deleted prescription_id is not
        // echoed back.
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
                }));
    }

    @Override
    public void prescriptionGroupingList(int prescription_id, int type, boolean is_refresh) {
        // is_refresh does not go to DataManager; it is handed back with the group data and
        // prescription_id, so the view receives the flag it passed in alongside the groups for
        // that prescription.
        addSubscribe(mDataManager.prescriptionGroupingList(prescription_id, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionGroupBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionGroupBean> t) throws Exception {
                        mView.show_prescriptionGroupingList_success(t.getData(), prescription_id, is_refresh);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void prescriptionJoinGrouping(int grouping_id, int prescription_id) {
        // Joining and leaving a group are mirror calls with the same argument order, grouping_id
        // before prescription_id, and both echo only prescription_id to the view on success.
        addSubscribe(mDataManager.prescriptionJoinGrouping(grouping_id, prescription_id)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionJoinGrouping_success(t.getMsg(), prescription_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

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
                }));
    }
}
