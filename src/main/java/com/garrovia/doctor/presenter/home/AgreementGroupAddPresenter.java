/*
 * Presenter for a screen that adds or edits a prescription group. It loads the prescriptions of a
 * type, then creates a new group or updates an existing one by id. Each method builds a
 * DataManager stream and composes RxUtils.rxSchedulerHelper() onto it. A BaseObserver bound to
 * mView reports the outcome, and the subscription is handed to addSubscribe so the base presenter
 * keeps it. The methods share only mDataManager and mView, so the code fixes no call order.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AgreementGroupAddContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AgreementGroupAddPresenter extends BasePresenter<AgreementGroupAddContract.View>
        implements AgreementGroupAddContract.Presenter {

    /**
     * The same DataManager also goes to super; this field is what the request methods below call.
     */
    private DataManager mDataManager;

    @Inject
    public AgreementGroupAddPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getPrescriptionList(int type) {
        // subscribeWith returns the observer itself, and that observer is what addSubscribe
        // receives.
        addSubscribe(mDataManager.getPrescriptionList(type)
                .compose(RxUtils.<BaseResponse<PrescriptionIndexBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionIndexBean> t) throws Exception {
                        // The view gets the payload of the list call, while the add and edit calls
                        // below pass it only the server message from getMsg().
                        mView.show_getPrescriptionList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void prescriptionAddGrouping(String grouping_name, String prescription_ids, int type) {
        addSubscribe(mDataManager.prescriptionAddGrouping(grouping_name, prescription_ids, type)
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_prescriptionAddGrouping_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Every failure ends here the same way, whatever isNetWorkError says;
                        // Throwable.getMessage() can be null, so the view may receive null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void prescriptionEditGrouping(int grouping_id, String grouping_name, String prescription_ids, int type) {
        addSubscribe(mDataManager.prescriptionEditGrouping(grouping_id, grouping_name, prescription_ids, type)
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The view is told only the server message; the edited group itself is not
                        // returned here.
                        mView.show_prescriptionEditGrouping_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
