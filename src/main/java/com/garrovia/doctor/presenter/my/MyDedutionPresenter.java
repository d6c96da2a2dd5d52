/*
 * Presenter bound to MyDeductionContract.View that calls the same DataManager.coupon request as
 * MyCouponPresenter. It uses the same success and failure callbacks, so the two screens differ
 * only in the view type they are bound to.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyDeductionContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.CouponBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 我的抵扣券 Presenter
 */
public class MyDedutionPresenter extends BasePresenter<MyDeductionContract.View>
        implements MyDeductionContract.Presenter {

    /**
     * The same DataManager instance that goes to the super constructor, read here by coupon.
     */
    private DataManager mDataManager;

    @Inject
    public MyDedutionPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * is_expire is forwarded as is to mDataManager.coupon. This is the same endpoint and response
     * type, CouponBean, that the coupon screen uses.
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
