/*
 * Loads prescription groups and a list of recommended prescriptions, each through its own
 * DataManager request. Both methods follow the same chain: the request,
 * RxUtils.rxSchedulerHelper(), and a typed BaseObserver whose result is passed to addSubscribe.
 * That ends in either a success call carrying the bean or showErrorMsg with the throwable's
 * message. The two requests are independent; neither waits for nor reads the other's result.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionReccomendContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.FamousListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionReccomendPresenter extends BasePresenter<PrescriptionReccomendContract.View> implements PrescriptionReccomendContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public PrescriptionReccomendPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    /**
     * page and type go to the server unchanged. This presenter stores no paging state, so the
     * caller tracks which page to ask for next.
     */
    @Override
    public void prescriptionGrouping(int page, int type) {
        addSubscribe(mDataManager.prescriptionGrouping(page, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionGroupBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionGroupBean> t) throws Exception {
                        mView.show_prescriptionGrouping_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Same request as PrescriptionRecommendListPresenter.get_famous_list. search_content is
     * forwarded as given, with no trimming or empty check here.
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
