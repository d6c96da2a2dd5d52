/*
 * Fetches a page of articles with an optional keyword and deletes an article by id, reporting each
 * outcome to the attached view. Each method takes a request stream from DataManager, applies
 * RxUtils.rxSchedulerHelper, subscribes a BaseObserver and hands the subscription to addSubscribe.
 * The methods return before any result exists, and results reach the view later through the
 * observer callbacks.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PatientEducationArticleSendListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PatientEducationArticleSendListPresenter extends BasePresenter<PatientEducationArticleSendListContract.View> implements PatientEducationArticleSendListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PatientEducationArticleSendListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    /**
     * page and keyword pass to DataManager unchanged; no range, empty or null check is made here.
     */
    @Override
    public void getArticleList(int page, String keyword) {
        addSubscribe(mDataManager.getArticleList(page, keyword)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ArticleBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ArticleBean> t) throws Exception {
                        mView.show_getArticleList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not read, so every failure shows only the Throwable's
                        // message, which can be null when the exception carries none.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void delArticle(int id) {
        addSubscribe(mDataManager.delArticle(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // A delete response is read only for its message text; its body is not
                        // read.
                        mView.show_delArticle_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
