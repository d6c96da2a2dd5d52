/*
 * Loads one patient-education article and sends share and quote actions to the server for the
 * detail view. Each method asks DataManager for an observable, applies the RxUtils transformer,
 * subscribes a BaseObserver bound to mView and registers the resulting subscription through
 * addSubscribe from BasePresenter. Results come back only through the view's callbacks, and the
 * presenter keeps no state besides its DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PatientEducationArticleDetailContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.ArticleInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PatientEducationArticleDetailPresenter extends BasePresenter<PatientEducationArticleDetailContract.View>
        implements PatientEducationArticleDetailContract.Presenter {

    /**
     * Same DataManager instance handed to BasePresenter; the request methods call it directly.
     */
    private DataManager mDataManager;

    @Inject
    public PatientEducationArticleDetailPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void articleInfo(int article_id,int source,int source_id) {
        addSubscribe(mDataManager.articleInfo(article_id,source,source_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ArticleInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ArticleInfoBean> t) throws Exception {
                        mView.show_articleInfo_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.show_articleInfo_fail(e.getMessage());
                    }
                }));
    }

    @Override
    public void addArticleShareNum(int article_id,int source,int source_id) {
        addSubscribe(mDataManager.addArticleShareNum(article_id,source,source_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addArticleShareNum_success(t.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void quoteArticle(int source_id, int type) {
        addSubscribe(mDataManager.quoteArticle(source_id,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_quoteArticle_success(t.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
