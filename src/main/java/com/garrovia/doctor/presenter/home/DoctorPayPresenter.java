/*
 * Issues the order, payment, address, decoction and coupon requests for one payment screen. Every
 * method follows the same path: a DataManager call, then RxUtils.rxSchedulerHelper(), then
 * addSubscribe with an anonymous BaseObserver bound to the current view. On success that observer
 * calls one show_... method on the view with the payload or the server message. Some methods also
 * send back values the caller passed in, such as pay_type or isSHow. On failure every method sends
 * the exception message to showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.DoctorPayContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ChangeAddressBean;
import com.garrovia.doctor.core.bean.home.ChangeDecoctionBean;
import com.garrovia.doctor.core.bean.home.DoctorPayBean;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.core.bean.my.PayActBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class DoctorPayPresenter extends BasePresenter<DoctorPayContract.View> implements DoctorPayContract.Presenter {
    /**
     * This is the same DataManager the base class receives; every request method here calls it.
     */
    private DataManager mDataManager;

    @Inject
    public DoctorPayPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void helpPayOrderDetail(int prescript_order_id) {
        // The order detail comes back as a DoctorPayBean and goes to the view unchanged.
        addSubscribe(mDataManager.helpPayOrderDetail(prescript_order_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DoctorPayBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DoctorPayBean> t) throws Exception {
                        mView.show_helpPayOrderDetail_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * helpToPay1 and helpToPay2 send the same helpToPay request with identical arguments. They
     * differ only in which view callback receives the PayActBean. Both hand pay_type back with the
     * result, so the view knows which payment type the reply answers.
     */
    @Override
    public void helpToPay1(int order_id, String pay_type, int user_coupon_id) {
        addSubscribe(mDataManager.helpToPay(order_id, pay_type, user_coupon_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PayActBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PayActBean> t) throws Exception {
                        mView.show_helpToPay1_success(t.getData(), pay_type);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void helpToPay2(int order_id, String pay_type, int user_coupon_id) {
        addSubscribe(mDataManager.helpToPay(order_id, pay_type, user_coupon_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PayActBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PayActBean> t) throws Exception {
                        mView.show_helpToPay2_success(t.getData(), pay_type);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Unlike the other calls, zero_order sends a fixed second argument, "app", instead of a caller
     * value. Only the server message is forwarded on success.
     */
    @Override
    public void zero_order(int order_id) {
        addSubscribe(mDataManager.zero_order(order_id, "app").compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_zero_order_success(t.getMsg());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * updateOrderAddress and change_address take the same two ids but call different DataManager
     * endpoints. This one gives the view only the server message, while change_address gives it a
     * ChangeAddressBean payload.
     */
    @Override
    public void updateOrderAddress(int order_id, int address_id) {
        addSubscribe(mDataManager.updateOrderAddress(order_id, address_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_updateOrderAddress_success(t.getMsg());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void change_address(int order_id, int address_id) {
        addSubscribe(mDataManager.change_address(order_id, address_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChangeAddressBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChangeAddressBean> t) throws Exception {
                        mView.show_change_address_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void change_decoction(int order_id, int address_id) {
        // Both ids are forwarded unchanged to DataManager.change_decoction, and the
        // ChangeDecoctionBean from the response goes to the view.
        addSubscribe(mDataManager.change_decoction(order_id, address_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ChangeDecoctionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ChangeDecoctionBean> t) throws Exception {
                        mView.show_change_decoction_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * isSHow is not part of the request. The observer only captures it and returns it with the
     * coupon data, so the caller's choice travels with the reply. The six ints go to DataManager
     * in the same order they arrive.
     */
    @Override
    public void get_user_coupon_list(int status, int classify, int coupon_type, int patient_id, int doctor_id, int order_id, boolean isSHow) {
        addSubscribe(mDataManager.get_user_coupon_list(status, classify, coupon_type, patient_id, doctor_id, order_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserCouponBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserCouponBean> t) throws Exception {
                        mView.show_get_user_coupon_list_success(t.getData(), isSHow);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
