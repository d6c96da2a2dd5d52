/*
 * Loads a page of weibo entries and sends favor requests through DataManager, passing each result
 * on to the PlazaListContract view. Both methods share one shape: take the request stream from
 * DataManager, compose it with RxUtils.rxSchedulerHelper, subscribe a BaseObserver bound to mView,
 * and give the resulting Disposable to BasePresenter through addSubscribe. On success the view
 * gets the data; on failure it gets the exception message.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.PlazaListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.plaza.ListBean;
import com.garrovia.doctor.core.bean.plaza.WeiboListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PlazaListPresenter extends BasePresenter<PlazaListContract.View> implements PlazaListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PlazaListPresenter(DataManager dataManager) {
        super(dataManager);

        mDataManager = dataManager;
    }

    @Override
    public void getWeiboList(int page, int type) {
        // page and type go unchanged to DataManager.getWeiboList; this method checks neither
        // value.
        Disposable disposable = mDataManager.getWeiboList(page,type).
                compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<WeiboListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<WeiboListBean>> t) throws Exception {
                        // The response's data is split into three view arguments: whether more
                        // pages exist, the entries of this page, and the share info.
                        mView.showWeiboListSuccess(t.getData().isHas_more(),t.getData().getList(),t.getData().getShare_info());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so network and other failures both reach the
                        // view only as the exception message.
                        mView.showErrorMsg(e.getMessage());
                    }
                });
        // Registering the Disposable with BasePresenter lets the base class manage this
        // subscription along with the others.
        addSubscribe(disposable);
    }

    @Override
    public void setToFavor(int weibo_id) {
        // Uses a raw BaseObserver, so the response body is not typed and its data is never read;
        // success is reported with no payload.
        Disposable disposable = mDataManager.setToFavor(weibo_id).
                compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.showToFavorSucess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                });
        // Registered like the list request, so both kinds of call are tracked in the same place.
        addSubscribe(disposable);
    }
}
