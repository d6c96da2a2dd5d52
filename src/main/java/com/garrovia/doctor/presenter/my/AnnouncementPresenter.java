/*
 * Lists and deletes notices through DataManager and reports the results to the bound view.
 * notice_getList loads one page of notices for a doctor, and notice_delete removes one notice by
 * id. Each passes its request through RxUtils.rxSchedulerHelper() and subscribes a BaseObserver
 * that addSubscribe registers. The list result reaches the view as NoticeBean data, while a delete
 * reports only the response message. Both send failures to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.AnnouncementContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.NoticeBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AnnouncementPresenter extends
        BasePresenter<AnnouncementContract.View> implements
        AnnouncementContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AnnouncementPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    // 公告列表
    @Override
    public void notice_getList(int page, int doctor_id) {
        // page and doctor_id go to DataManager as given, and no bounds are checked here.
        addSubscribe(mDataManager.notice_getList(page,doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<NoticeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<NoticeBean> t) throws Exception {
                        mView.show_notice_getList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    // 公告删除
    @Override
    public void notice_delete(int notice_id) {
        // Nothing here reloads the list after a delete; only the message reaches the view.
        addSubscribe(mDataManager.notice_delete(notice_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_notice_delete_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so every failure is shown in the same way.
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

}
