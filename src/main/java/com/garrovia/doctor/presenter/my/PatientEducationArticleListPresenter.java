/*
 * Backs the patient-education article list: it fetches paged article lists from two DataManager
 * sources and deletes articles. Every call follows the same chain of DataManager observable,
 * RxUtils transformer, BaseObserver bound to mView, and addSubscribe. Every failure ends in
 * showErrorMsg with the throwable's message. The presenter keeps no paging or search state, so
 * callers pass page and search each time.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PatientEducationArticleListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PatientEducationArticleListPresenter extends BasePresenter<PatientEducationArticleListContract.View>
        implements PatientEducationArticleListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PatientEducationArticleListPresenter(DataManager dataManager) {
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

    @Override
    public void delArticle(int article_id) {
        addSubscribe(mDataManager.delArticle(article_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delArticle_success(t.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
