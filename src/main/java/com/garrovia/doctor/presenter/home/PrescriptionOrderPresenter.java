/*
 * Turns prescription-order actions from the view into DataManager requests and sends each reply
 * back to a matching view callback. Every public method follows one chain: get an observable from
 * DataManager, pass it through RxUtils.rxSchedulerHelper, subscribe with a BaseObserver bound to
 * mView, and hand the subscription to addSubscribe. The methods share no state beyond the
 * DataManager and view, so each can be called on its own.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionOrderContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.core.bean.home.PrescriptionOrderBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionOrderPresenter extends
    BasePresenter<PrescriptionOrderContract.View> implements
    PrescriptionOrderContract.Presenter {

    /**
     * The same DataManager is also handed to the BasePresenter constructor; this copy is the one
     * the request methods call.
     */
    private DataManager mDataManager;

    @Inject
    public PrescriptionOrderPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Only request here with its own failure callback: the message goes to
     * show_getOrderDetails_fail instead of the shared showErrorMsg. Every onFailure ignores
     * isNetWorkError, and Throwable.getMessage may return null, so the view must accept a null
     * text.
     */
    @Override
    public void getOrderDetails(int order_id) {
        addSubscribe(mDataManager.getOrderDetails(order_id)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<PrescriptionOrderBean>(mView) {
                @Override
                protected void onSuccess(BaseResponse<PrescriptionOrderBean> t) throws Exception {
                    mView.show_getOrderDetails_success(t.getData());
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.show_getOrderDetails_fail(e.getMessage());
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

    /**
     * Delete reports success with the server message, as cancel does; the order id is passed on
     * unchanged, with no check on its value here.
     */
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

    /**
     * Refund follows the same message-only reply as cancel and delete, and its failures use the
     * shared showErrorMsg path.
     */
    @Override
    public void refundOrder(int order_id) {
        addSubscribe(mDataManager.refundOrder(order_id)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver(mView) {
                @Override
                protected void onSuccess(BaseResponse t) throws Exception {
                    mView.show_refundOrder_success(t.getMsg());
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(e.getMessage());
                }
            })
        );
    }

    /**
     * Unlike the other order actions, confirmation returns a CreateOrderBean payload, which is
     * forwarded whole to show_confirmOrder_success.
     */
    @Override
    public void confirmOrder(int order_id) {
        addSubscribe(mDataManager.confirmOrder(order_id)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<CreateOrderBean>(mView) {
                @Override
                protected void onSuccess(BaseResponse<CreateOrderBean> t) throws Exception {
                    mView.show_confirmOrder_success(t.getData());
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(e.getMessage());
                }
            })
        );
    }

    /**
     * The drug list and usage arrive as caller-built JSON strings and are passed on unparsed and
     * unchecked, with the shop and classify ids; the reply's CheckDrugsBean goes to
     * show_check_drugs_success.
     */
    @Override
    public void check_drugs(int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json) {
        addSubscribe(mDataManager.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver<CheckDrugsBean>(mView) {
                @Override
                protected void onSuccess(BaseResponse<CheckDrugsBean> t) throws Exception {
                    mView.show_check_drugs_success(t.getData());
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(e.getMessage());
                }
            })
        );
    }

    /**
     * Submits the signature URL string as given; on success the view receives only the reply
     * message.
     */
    @Override
    public void set_sign(String sign_url) {
        addSubscribe(mDataManager.set_sign(sign_url)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseObserver(mView) {
                @Override
                protected void onSuccess(BaseResponse t) throws Exception {
                    mView.show_set_sign_success(t.getMsg());
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(e.getMessage());
                }
            })
        );
    }

}
