/*
 * Loads and updates a patient's profile data for one view: same-account patients, dossier info, a
 * typed dossier list, remarks, a shield setting and deletion. Every method issues one DataManager
 * request keyed by patient_id, composes it with RxUtils.rxSchedulerHelper(), subscribes a
 * BaseObserver bound to mView and hands the subscription to addSubscribe. Read requests forward
 * the response data to a callback for that request, write requests forward only the response
 * message, and all failures go to showErrorMsg. The calls are independent; nothing here orders
 * them or shares state between them beyond mView and mDataManager.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.PatientProfileContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.DossierInfoBean;
import com.garrovia.doctor.core.bean.consult.DossierListBean;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class PatientProfilePresenter extends BasePresenter<PatientProfileContract.View>
        implements PatientProfileContract.Presenter{

    /**
     * Held alongside the copy given to BasePresenter, so each request can call DataManager
     * directly.
     */
    private DataManager mDataManager;

    @Inject
    public PatientProfilePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
    /**
     * The list of SameAccountPatientBean is passed to the view as returned, with no filtering or
     * null check here, so an empty or null list is left for the view to handle.
     */
    @Override
    public void getDossierPatient(int patient_id) {
        addSubscribe(mDataManager
                .getDossierPatient(patient_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<SameAccountPatientBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<SameAccountPatientBean>> t) throws Exception {
                        mView.show_getDossierPatient_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Returns a single DossierInfoBean for the patient; the response message is discarded on
     * success.
     */
    @Override
    public void getDossierInfo(int patient_id) {
        addSubscribe(mDataManager
                .getDossierInfo(patient_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DossierInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DossierInfoBean> t) throws Exception {
                        mView.show_getDossierInfo_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * type is forwarded to DataManager untouched; its allowed values are not checked here.
     */
    @Override
    public void getDossierList(int patient_id,int type) {
        addSubscribe(mDataManager
                .getDossierList(patient_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DossierListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DossierListBean>> t) throws Exception {
                        mView.show_getDossierList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
    /**
     * remarks goes to the server as given; the view receives the server's message text rather than
     * the updated remarks.
     */
    @Override
    public void addRemarks(int patient_id, String remarks) {
        addSubscribe(mDataManager
                .addRemarks(patient_id,remarks)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addRemarks_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * type is passed straight through with patient_id; the view learns the outcome only from the
     * response message.
     */
    @Override
    public void shieldUser(int patient_id, int type) {
        addSubscribe(mDataManager
                .shieldUser(patient_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_shieldUser_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Nothing local is cleared after deletion; the view is told through show_delPatient_success
     * and must react itself.
     */
    @Override
    public void delPatient(int patient_id) {
        addSubscribe(mDataManager
                .delPatient(patient_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delPatient_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // As in the other callbacks, isNetWorkError is not consulted and
                        // e.getMessage() is shown as is.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }


}
