/*
 * Backs the consultation list screen. Each public method sends one DataManager request, runs it
 * through RxUtils.rxSchedulerHelper, subscribes a BaseObserver tied to mView, and registers the
 * subscription via addSubscribe. Fetch methods pass response data to the view, while action
 * methods pass the response message. Index or position arguments are never sent to DataManager;
 * they are held by the callback and handed back to the view on success. Every failure path ignores
 * isNetWorkError and shows only the exception message.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.ConsultContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ConsultCategoryBean;
import com.garrovia.doctor.core.bean.consult.ConsultationBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ConsultPresenter extends BasePresenter<ConsultContract.View> implements ConsultContract.Presenter {

    /**
     * Same instance passed to super, held here so each request can reach it.
     */
    private DataManager mDataManager;

    @Inject
    public ConsultPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getConsultCategory() {
        addSubscribe(mDataManager.getConsultCategory()
                .compose(RxUtils.<BaseResponse<List<ConsultCategoryBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ConsultCategoryBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ConsultCategoryBean>> t) throws Exception {
                        mView.show_getConsultCategory_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    @Override
    public void getConsultList(int type, int page) {
        // type and page go straight to doctor_getConsultList. The presenter keeps no paging state,
        // so the caller decides which page to ask for next.
        addSubscribe(mDataManager.doctor_getConsultList(type, page)
                .compose(RxUtils.<BaseResponse<ConsultationBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ConsultationBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ConsultationBean> t) throws Exception {
                        mView.show_getConsultList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void perfectConsult(int patient_id, int index) {
        // Raw BaseObserver and untyped transformer: the response data type is not declared, and
        // only getMsg is read on success.
        addSubscribe(mDataManager.perfectConsult(patient_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // index is captured when the request starts, so if the list changes before
                        // the reply, the view receives the position as it was at call time.
                        mView.show_perfectConsult_success(t.getMsg(), index);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void markPatient(int patient_id, int type, int index) {
        // Only patient_id and type form the request; index exists solely for the success callback.
        addSubscribe(mDataManager.markPatient(patient_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_markPatient_success(t.getMsg(), index);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void delDoctorPatient(int doctor_patients_id) {
        addSubscribe(mDataManager.delDoctorPatient(doctor_patients_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Unlike the other actions, no position comes back to the view, only the
                        // server message.
                        mView.show_delDoctorPatient_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    @Override
    public void join_group(int assistant_id, int assistant_doctor_id, String group_id, int patient_id, int position) {
        // Only the two assistant ids and group_id are sent. patient_id and position are not part
        // of the request and return to the view with the message on success.
        addSubscribe(mDataManager.join_group(assistant_id, assistant_doctor_id,group_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_join_group_success(t.getMsg(),patient_id,position);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
