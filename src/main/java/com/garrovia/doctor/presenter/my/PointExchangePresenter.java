/*
 * Lists a page of score coupons and calls donateCoupon with a coupon id and a patient id,
 * reporting each outcome to the attached view. Both methods take a request from DataManager, apply
 * RxUtils.rxSchedulerHelper, subscribe a BaseObserver and register it through addSubscribe, so
 * results come back later through onSuccess or onFailure. Nothing here reloads the coupon list
 * after donateCoupon succeeds.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PointExchangeContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.PointExchangeBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PointExchangePresenter extends BasePresenter<PointExchangeContract.View> implements PointExchangeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PointExchangePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void scoreCouponList(int page) {
        addSubscribe(mDataManager.scoreCouponList(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PointExchangeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PointExchangeBean> t) throws Exception {
                        mView.show_scoreCouponList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void donateCoupon(int coupon_id, int patient_id) {
        addSubscribe(mDataManager.donateCoupon(coupon_id, patient_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // A donate response is read only for its message; any body is not read.
                        mView.show_donateCoupon_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Network and other failures both end in showErrorMsg with the exception
                        // message.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
