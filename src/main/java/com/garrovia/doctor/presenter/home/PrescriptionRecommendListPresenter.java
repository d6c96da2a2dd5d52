/*
 * Fetches one page of recommended prescriptions for PrescrptionRecommendListContract.View, using
 * the same DataManager.get_famous_list call as PrescriptionReccomendPresenter. The request passes
 * through RxUtils.rxSchedulerHelper(), and its BaseObserver subscription goes to addSubscribe. The
 * result reaches the view as a FamousListBean, or as the throwable's message via showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescrptionRecommendListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.FamousListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionRecommendListPresenter extends BasePresenter<PrescrptionRecommendListContract.View> implements PrescrptionRecommendListContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public PrescriptionRecommendListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    /**
     * All four filters are forwarded unchanged and no paging state is kept, so the caller supplies
     * the page number each time.
     */
    @Override
    public void get_famous_list(int page, int type, int group_id, String search_content) {
        addSubscribe(mDataManager.get_famous_list(page, type, group_id, search_content)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<FamousListBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<FamousListBean> t) throws Exception {
                mView.show_get_famous_list_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }
}
