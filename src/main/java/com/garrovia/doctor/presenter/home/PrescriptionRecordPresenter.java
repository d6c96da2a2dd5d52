/*
 * Loads the order tag list for the prescription record screen. getOrderTags asks DataManager for
 * the tags and passes the stream through RxUtils.rxSchedulerHelper(). It then subscribes a
 * BaseObserver bound to mView: the success branch hands the list to the view and the failure
 * branch shows the exception message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionRecordContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.OrderTagsBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class PrescriptionRecordPresenter extends BasePresenter<PrescriptionRecordContract.View> implements PrescriptionRecordContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionRecordPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getOrderTags() {
        // The disposable returned by subscribeWith goes to addSubscribe from BasePresenter, so
        // this presenter keeps no reference to it itself.
        addSubscribe(mDataManager.getOrderTags().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<OrderTagsBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<OrderTagsBean>> t) throws Exception {
                        // t.getData() is forwarded unchanged, with no filtering or empty-list
                        // check here.
                        mView.show_getOrderTags_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
