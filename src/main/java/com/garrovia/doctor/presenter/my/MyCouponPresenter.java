/*
 * Presenter for the coupon screen that makes a single request through DataManager.coupon. It
 * delivers the CouponBean through show_coupon_success and reports failures with showErrorMsg. It
 * follows the same schedule, subscribe and register sequence as the other presenters here.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyCouponContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.CouponBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 我的优惠券 Presenter
 */
public class MyCouponPresenter extends BasePresenter<MyCouponContract.View>
        implements MyCouponContract.Presenter {

    /**
     * Injected DataManager, also handed to BasePresenter. coupon uses this field.
     */
    private DataManager mDataManager;

    @Inject
    public MyCouponPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * is_expire is passed unchanged. Which values select expired or current coupons is decided by
     * the data layer.
     */
    @Override
    public void coupon(int is_expire) {
        addSubscribe(mDataManager.coupon(is_expire).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<CouponBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<CouponBean> t) throws Exception {
                mView.show_coupon_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }
}
