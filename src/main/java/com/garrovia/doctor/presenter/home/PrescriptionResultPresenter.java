/*
 * Fetches share information for an order and requests an order SMS, both keyed by the same
 * order_id. Both methods follow one path: a DataManager call, then RxUtils.rxSchedulerHelper(),
 * then a BaseObserver bound to mView. Its success branch forwards the payload or message, and its
 * failure branch shows e.getMessage(). Each subscription is registered through addSubscribe.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionResultContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.OrderAfterShareInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionResultPresenter extends BasePresenter<PrescriptionResultContract.View> implements PrescriptionResultContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionResultPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void orderAfterShareInfo(int order_id) {
        // The OrderAfterShareInfoBean payload reaches the view as-is via getData().
        addSubscribe(mDataManager.orderAfterShareInfo(order_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<OrderAfterShareInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<OrderAfterShareInfoBean> t) throws Exception {
                        mView.show_orderAfterShareInfo_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void send_order_sms(int order_id) {
        addSubscribe(mDataManager.send_order_sms(order_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_send_order_sms_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
