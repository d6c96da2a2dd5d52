/*
 * Handles publishing a notice through DataManager. notice_release_before fetches a
 * NoticeReleaseBeforeBean, getAliyunSts fetches an App_aliyun_stsActModel, and notice_release
 * sends the notice itself. Each builds one DataManager request, passes it through
 * RxUtils.rxSchedulerHelper() and subscribes a BaseObserver that addSubscribe registers. The two
 * fetches forward the response data to the view, the release forwards only the message, and every
 * failure goes to showErrorMsg. The presenter enforces no order among the three calls.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.AnnouncementPublishContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.NoticeReleaseBeforeBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AnnouncementPublishPresenter extends
        BasePresenter<AnnouncementPublishContract.View> implements
        AnnouncementPublishContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AnnouncementPublishPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    // 公告发布 | 发布公告视图请求
    @Override
    public void notice_release_before() {
        // Takes no arguments, and the result reaches the view as NoticeReleaseBeforeBean data.
        addSubscribe(mDataManager.notice_release_before()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<NoticeReleaseBeforeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<NoticeReleaseBeforeBean> t) throws Exception {
                        mView.show_notice_release_before_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    // 公告发布 | 发布公告
    @Override
    public void notice_release(String patient_ids, String content, String img_url) {
        // patient_ids and img_url are each a single String passed on unchanged, so their format is
        // settled by the caller and DataManager.
        addSubscribe(mDataManager.notice_release(patient_ids,content,img_url)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_notice_release_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    // 获取阿里云 STS 安全 token
    @Override
    public void getAliyunSts() {
        // In Java the order in which the two overrides are declared has no effect.
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        // The App_aliyun_stsActModel is forwarded as it is, and this presenter
                        // keeps no copy of it.
                        mView.showAliyunStsSuccess(t.getData());
                    }
                }));
    }

}
