/*
 * Serves the article search results screen with the same two list requests as the list presenter,
 * but without deletion. Both methods get an observable from DataManager, apply the RxUtils
 * transformer, subscribe a BaseObserver bound to mView and register it through addSubscribe.
 * Failures go to showErrorMsg with the throwable's message.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PatientEducationArticleSearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PatientEducationArticleSearchListPresenter extends BasePresenter<PatientEducationArticleSearchListContract.View>
        implements PatientEducationArticleSearchListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PatientEducationArticleSearchListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getArticleList(int page,String search) {
        addSubscribe(mDataManager.getArticleList(page,search)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ArticleBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ArticleBean> t) throws Exception {
                        mView.show_getArticleList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getPlatArticleList(int page,String search) {
        addSubscribe(mDataManager.getPlatArticleList(page,search)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ArticleBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ArticleBean> t) throws Exception {
                        mView.show_getPlatArticleList_success(t.getData());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
