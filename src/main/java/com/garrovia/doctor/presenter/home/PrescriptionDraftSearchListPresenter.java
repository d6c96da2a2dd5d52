/*
 * Search-result presenter for the draft box. It issues the same DataManager.getDraftList request
 * as the draft-list presenter, with the same scheduler transformer, BaseObserver and addSubscribe
 * registration, and hands the resulting PrescriptionDraftBean to its own view contract. It offers
 * no delete operation.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionDraftSearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionDraftBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * @desc : 草稿箱搜索结果页
 */
public class PrescriptionDraftSearchListPresenter extends BasePresenter<PrescriptionDraftSearchListContract.View> implements PrescriptionDraftSearchListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionDraftSearchListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Each call starts an independent request, and nothing here cancels earlier ones, so results
     * for several pages or search terms can each reach the view.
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

                    // Every failure, network or otherwise, reaches the view only as the
                    // throwable's message.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
