/*
 * Fetches the details of one order by id and passes them to the view, or passes an error message
 * on failure. The request is a DataManager observable wrapped in the RxUtils.rxSchedulerHelper
 * transformer, subscribed with a BaseObserver bound to mView, and registered through addSubscribe.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyOrderDetailContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionOrderBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyOrderDetailPresenter extends BasePresenter<MyOrderDetailContract.View> implements MyOrderDetailContract.Presenter {
    private DataManager mDataManager;

    @Inject
// 构造函数注入，将需要的对象传入进来
    public MyOrderDetailPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void getOrderDetails(int order_id) {
        // order_id is forwarded as given; no check is made for zero or negative ids before the
        // request.
        addSubscribe(mDataManager.getOrderDetails(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionOrderBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionOrderBean> t) throws Exception {
                        // The PrescriptionOrderBean from getData goes to the view without a null
                        // check.
                        mView.show_getOrderDetails_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so the view shows the same kind of message
                        // for every failure.
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
