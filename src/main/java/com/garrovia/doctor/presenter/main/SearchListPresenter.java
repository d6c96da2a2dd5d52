/*
 * Backs a search list screen covering classified patients, patients, orders and prescriptions,
 * along with actions on single entries. Every method sends one DataManager request, applies
 * RxUtils.rxSchedulerHelper, subscribes a BaseObserver bound to mView and hands it to
 * addSubscribe. List queries pass the response data to the view. Cancel, delete, buy switch and
 * grouping actions use a raw-typed observer and pass only the server message. Some methods echo
 * caller arguments back so the view can tell which item a reply belongs to, and any failure shows
 * only the exception message.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.SearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.core.bean.consult.PatientBean;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class SearchListPresenter extends BasePresenter<SearchListContract.View> implements SearchListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SearchListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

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
                        // isNetWorkError is not used, so the view cannot tell network failures
                        // from other failures; the same holds in every method below.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getOrderList(int page, int type, String search_name) {
        addSubscribe(mDataManager.getOrderList(page, type, search_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionRecordBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionRecordBean> t) throws Exception {
                        mView.show_getOrderList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void cancelOrder(int order_id) {
        addSubscribe(mDataManager.cancelOrder(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_cancelOrder_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void delOrder(int order_id) {
        addSubscribe(mDataManager.delOrder(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delOrder_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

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

    @Override
    public void prescriptionDel(int prescription_id) {
        addSubscribe(mDataManager.prescriptionDel(prescription_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Deleting a prescription reports only the message. Unlike the grouping
                        // calls, no id is echoed back, so the view must remember which
                        // prescription it removed.
                        mView.show_prescriptionDel_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void prescriptionGroupingList(int prescription_id, int type, boolean is_refresh) {
        // Only prescription_id and type go to the server. prescription_id and is_refresh are
        // captured and passed back with the group data, so the view knows which prescription the
        // list belongs to and whether to refresh.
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

    @Override
    public void getPatientList(int page, String search_name) {
        addSubscribe(mDataManager.getPatientList(page, search_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PatientBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<PatientBean> t) throws Exception {
                        mView.show_getPatientList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
