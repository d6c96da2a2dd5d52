/*
 * Asks DataManager for one page of prescriptions filtered by title, type and category, and passes
 * the outcome to the bound view. The request goes through RxUtils.rxSchedulerHelper and is
 * subscribed with a BaseObserver built on mView. The subscription is handed to addSubscribe from
 * BasePresenter. The view then receives either the response data or the error message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.CommonlyUsedPrescriptionSearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class CommonlyUsedPrescriptionSearchListPresenter extends BasePresenter<CommonlyUsedPrescriptionSearchListContract.View> implements CommonlyUsedPrescriptionSearchListContract.Presenter {
    /**
     * The same DataManager that goes to the superclass, kept here for the request call.
     */
    private DataManager mDataManager;
    @Inject
    public CommonlyUsedPrescriptionSearchListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager=dataManager;
    }


    @Override
    public void getPrescribeList(String title, int type, int cate_id, int page) {
        // All four arguments reach DataManager exactly as given, so the caller owns their values,
        // such as which page number counts as the first one.
        addSubscribe(mDataManager.getPrescribeList(title, type, cate_id, page).compose(RxUtils.<BaseResponse<CommonlyUsedPrescriptionBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CommonlyUsedPrescriptionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CommonlyUsedPrescriptionBean> t) throws Exception {
                        // Only the data part of the response reaches the view; its message is not
                        // shown on success.
                        mView.show_getPrescribeList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Throwable.getMessage may return null, and that value is passed on as it
                        // is; isNetWorkError does not change what the view receives.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
