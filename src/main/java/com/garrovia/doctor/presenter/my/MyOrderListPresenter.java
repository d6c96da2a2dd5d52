/*
 * Requests one page of orders, filtered by type and a search name, and hands the result to the
 * view, or an error message on failure. The observable from DataManager passes through the
 * RxUtils.rxSchedulerHelper transformer, is subscribed with a BaseObserver bound to mView, and is
 * registered with addSubscribe.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyOrderListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyOrderListPresenter extends BasePresenter<MyOrderListContract.View> implements MyOrderListContract.Presenter {

    private DataManager mDataManager;

    @Inject
// 构造函数注入，将需要的对象传入进来
    public MyOrderListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderList(int page, int type, String search_name) {
        // page, type and search_name are forwarded unchanged, so paging and the handling of empty
        // or null search text are left to DataManager.
        addSubscribe(mDataManager.getOrderList(page, type, search_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionRecordBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionRecordBean> t) throws Exception {
                        // The view receives the page's PrescriptionRecordBean as returned, with no
                        // merging of earlier pages done here.
                        mView.show_getOrderList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is discarded; every failure is reported as its
                        // message text.
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
