/*
 * Fetches the banner list through DataManager and passes it to the PlazaContract view.
 * getBannerList composes the DataManager stream with RxUtils.rxSchedulerHelper, subscribes a
 * BaseObserver tied to mView, and registers the Disposable with BasePresenter via addSubscribe. On
 * success the view gets the list; on failure it gets the exception message.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.PlazaContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.BannerListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PlazaPresenter extends BasePresenter<PlazaContract.View> implements PlazaContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PlazaPresenter(DataManager dataManager) {
        super(dataManager);

        mDataManager = dataManager;
    }

    @Override
    public void getBannerList() {
        Disposable disposable = mDataManager.getBannerList().
                compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<BannerListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<List<BannerListBean>> t) throws Exception {
                        // The response's data list goes to the view as is, without filtering or
                        // checking for an empty list.
                        mView.showBannerListSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not used, so every failure is shown only as its
                        // message.
                        mView.showErrorMsg(e.getMessage());
                    }
                });
        // Handing the Disposable to BasePresenter keeps this subscription with the presenter's
        // others.
        addSubscribe(disposable);
    }
}
