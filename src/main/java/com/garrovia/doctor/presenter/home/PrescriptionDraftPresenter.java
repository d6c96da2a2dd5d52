/*
 * Draft-box presenter that turns view requests into DataManager calls and reports the outcome back
 * to the view. Both methods follow one pattern: build the request observable, apply
 * RxUtils.rxSchedulerHelper, subscribe with a BaseObserver bound to mView, and register the result
 * with addSubscribe from BasePresenter. Every outcome, success or failure, reaches the screen only
 * through mView.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionDraftContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionDraftBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * @desc : 草稿箱
 */
public class PrescriptionDraftPresenter extends BasePresenter<PrescriptionDraftContract.View> implements PrescriptionDraftContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionDraftPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * search_name and page are passed through unchanged, and the whole PrescriptionDraftBean from
     * getData() goes to the view, so the presenter keeps no paging state.
     */
    @Override
    public void getDraftList(String search_name, int page) {
        addSubscribe(mDataManager.getDraftList(search_name, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDraftBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDraftBean> response) throws Exception {
                        mView.show_getDraftList_success(response.getData());
                    }

                    // isNetWorkError is ignored, so network and other failures both surface only
                    // as the throwable's message, which Java allows to be null.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void delDraft(int draft_id) {
        addSubscribe(mDataManager.delDraft(draft_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    // The delete call uses a raw BaseObserver, so the view receives only the
                    // response's message text, not any data.
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.show_delDraft_success(response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
