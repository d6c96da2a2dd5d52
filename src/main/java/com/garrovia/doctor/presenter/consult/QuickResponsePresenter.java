/*
 * Backs the quick-reply screen: it loads the reply categories, loads the replies within one
 * category, and deletes a single reply, each through one DataManager request. Every method builds
 * the same chain: the DataManager observable, the RxUtils.rxSchedulerHelper transformer, then a
 * BaseObserver built with mView, and the observer returned by subscribeWith is handed to the
 * inherited addSubscribe. Success goes to a view callback specific to the request, and failure
 * goes to showErrorMsg with the exception's message. The methods share no state beyond
 * mDataManager and mView, so they can be called in any order.
 */
package com.garrovia.doctor.presenter.consult;

import android.util.Log;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.QuickResponseContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.QuickAnswerBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 快速回复Presenter
 */

public class QuickResponsePresenter extends BasePresenter<QuickResponseContract.View> implements QuickResponseContract.Presenter {


    /**
     * This presenter's own reference to the injected DataManager; the request methods below read
     * it from here.
     */
    private DataManager mDataManager;

    @Inject
    public QuickResponsePresenter(DataManager mDataManager) {
        // The same instance goes to the base presenter first and is then also kept in
        // mDataManager.
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void classify() {
        addSubscribe(mDataManager.classify()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<QuickClassifyBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<QuickClassifyBean> t) throws Exception {
                        mView.show_classify_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getQuickList(int classify_id) {
        addSubscribe(mDataManager.getQuickList(classify_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<QuickAnswerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<QuickAnswerBean> t) throws Exception {
                        // Logs the payload's toString at error level under the tag getQuickList,
                        // then passes that same object on to the view.
                        Log.e("getQuickList", t.getData().toString());
                        mView.show_getQuickList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void deleteQuick(int quick_id) {
        addSubscribe(mDataManager.deleteQuick(quick_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_deleteQuick_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
