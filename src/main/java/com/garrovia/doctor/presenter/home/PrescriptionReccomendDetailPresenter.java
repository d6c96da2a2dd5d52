/*
 * Sends detail, purchase-switch and delete requests for a prescription id through DataManager and
 * reports the outcomes to PrescriptionReccomendDetailContract.View. Each request passes through
 * RxUtils.rxSchedulerHelper() and is subscribed with a BaseObserver, and the result goes to
 * addSubscribe. Only get_famous_detail hands response data to the view; the other two pass the
 * response message. All failures go to showErrorMsg with the throwable's message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionReccomendDetailContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.FamousDetailBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionReccomendDetailPresenter extends BasePresenter<PrescriptionReccomendDetailContract.View> implements PrescriptionReccomendDetailContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public PrescriptionReccomendDetailPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void get_famous_detail(int id) {
        addSubscribe(mDataManager.get_famous_detail(id)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<FamousDetailBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<FamousDetailBean> t) throws Exception {
                mView.show_get_famous_detail_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * name never reaches the server. The observer captures it and hands it back with the response
     * message, so the view receives the text it supplied once the switch succeeds. is_forbid_pay
     * is forwarded unchanged, with no check on its value here.
     */
    @Override
    public void prescriptionBuySwitch(int prescription_id,int is_forbid_pay,String name) {
        addSubscribe(mDataManager.prescriptionBuySwitch(prescription_id, is_forbid_pay)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse t) throws Exception {
                mView.show_prescriptionBuySwitch_success(t.getMsg(),name);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Deletion success delivers only t.getMsg(). The presenter keeps no list, so removing the item
     * from the screen is left to show_prescriptionDel_success.
     */
    @Override
    public void prescriptionDel(int prescription_id) {
        addSubscribe(mDataManager.prescriptionDel(prescription_id)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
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
}
