/*
 * Handles order changes and after-sale payment for an order. It updates or changes the delivery
 * address, changes the decoction choice, loads after-sale details and fetches after-sale payment
 * info. Each method sends one DataManager call through RxUtils.rxSchedulerHelper(), subscribes a
 * BaseObserver bound to mView, and hands the disposable to addSubscribe. Success goes to a
 * dedicated view callback with the data or message, while every failure reaches showErrorMsg with
 * the exception message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.OtherPayWayContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ChangeAddressBean;
import com.garrovia.doctor.core.bean.home.ChangeDecoctionBean;
import com.garrovia.doctor.core.bean.home.OrderAfterBean;
import com.garrovia.doctor.core.bean.home.OrderAfterPayInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class OtherPayWayPresenter extends BasePresenter<OtherPayWayContract.View> implements OtherPayWayContract.Presenter {
    /**
     * Used by every request in this class; the same object is also given to the superclass.
     */
    private DataManager mDataManager;

    @Inject
    public OtherPayWayPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     * Same arguments as change_address, but uses a raw BaseObserver and returns only the server
     * message, not a data bean.
     */
    @Override
    public void updateOrderAddress(int order_id, int doctor_address_id) {
        addSubscribe(mDataManager.updateOrderAddress(order_id,doctor_address_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_updateOrderAddress_success(t.getMsg());
                    }

                    // isNetWorkError is not used, so every failure is reported only through its
                    // message text.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );

    }

    /**
     * Returns a ChangeAddressBean built from order_id and doctor_address_id for the view to
     * display.
     */
    @Override
    public void change_address(int order_id, int doctor_address_id) {
        addSubscribe(mDataManager.change_address(order_id,doctor_address_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChangeAddressBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChangeAddressBean> t) throws Exception {
                        mView.show_change_address_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * The second parameter is named doctor_address_id, as in change_address, and is forwarded as
     * is; the view receives a ChangeDecoctionBean.
     */
    @Override
    public void change_decoction(int order_id, int doctor_address_id) {
        addSubscribe(mDataManager.change_decoction(order_id,doctor_address_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChangeDecoctionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChangeDecoctionBean> t) throws Exception {
                        mView.show_change_decoction_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * 售后服务
     * @param order_id
     */
    @Override
    public void orderAfter(int order_id) {
        // Only order_id is needed; the OrderAfterBean goes to the view unchanged.
        addSubscribe(mDataManager.orderAfter(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<OrderAfterBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<OrderAfterBean> t) throws Exception {
                        mView.show_orderAfter_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * 售后付款信息
     * @param order_id
     */
    @Override
    public void orderAfterPayInfo(int order_id,int pay_type) {
        // pay_type is both sent to the data layer and returned with the OrderAfterPayInfoBean, so
        // the view knows which payment type the info belongs to.
        addSubscribe(mDataManager.orderAfterPayInfo(order_id,pay_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<OrderAfterPayInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<OrderAfterPayInfoBean> t) throws Exception {
                        mView.show_orderAfterPayInfo_success(t.getData(),pay_type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
