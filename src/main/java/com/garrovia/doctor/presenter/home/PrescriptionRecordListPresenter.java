/*
 * Lists prescription orders and runs cancel, delete and refund actions on a single order,
 * reporting results to PrescriptionRecordListContract.View. Each method sends one DataManager
 * request, routes it through RxUtils.rxSchedulerHelper(), subscribes a BaseObserver and passes the
 * subscription to addSubscribe. Only getOrderList returns data to the view; the three order
 * actions report just the response message. Every failure goes to showErrorMsg with the
 * throwable's message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionRecordListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionRecordListPresenter extends BasePresenter<PrescriptionRecordListContract.View> implements PrescriptionRecordListContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public PrescriptionRecordListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    /**
     * page, type and search_name are sent unchanged. The presenter keeps no page counter or cached
     * list, so appending or replacing rows on show_getOrderList_success is up to the view.
     */
    @Override
    public void getOrderList(int page, int type, String search_name) {
        addSubscribe(mDataManager.getOrderList(page,type,search_name)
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
            }));
    }

    /**
     * Cancel, delete and refund differ only in the DataManager call and the view callback. Each
     * uses a raw BaseObserver, so the response data is never read, only t.getMsg().
     */
    @Override
    public void cancelOrder(int order_id) {
        addSubscribe(mDataManager.cancelOrder(order_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_cancelOrder_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Nothing here updates local order state after the delete. Any refresh of the list happens in
     * the view's callback or in a later getOrderList call.
     */
    @Override
    public void delOrder(int order_id) {
        addSubscribe(mDataManager.delOrder(order_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delOrder_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * The order id is forwarded with no local check. The outcome reaches the view either as
     * show_refundOrder_success with the response message or as showErrorMsg.
     */
    @Override
    public void refundOrder(int order_id) {
        addSubscribe(mDataManager.refundOrder(order_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_refundOrder_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
