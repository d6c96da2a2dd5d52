/*
 * Creates and edits patient-education articles and fetches an App_aliyun_stsActModel for the view.
 * Each method requests an observable from DataManager, applies the RxUtils transformer, subscribes
 * a BaseObserver bound to mView and registers it with addSubscribe. Create and edit report success
 * with the response message only. All failures go to showErrorMsg, and the presenter keeps no
 * article state between calls.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PatientEducationArticlePublishContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PatientEducationArticlePublishPresenter extends BasePresenter<PatientEducationArticlePublishContract.View>
        implements PatientEducationArticlePublishContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PatientEducationArticlePublishPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void addArticle(String title, String content, int source) {
        addSubscribe(mDataManager.addArticle(title,content,source)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addArticle_success(t.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void editArticle(int article_id,String title, String content) {
        addSubscribe(mDataManager.editArticle(article_id,title,content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_editArticle_success(t.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
