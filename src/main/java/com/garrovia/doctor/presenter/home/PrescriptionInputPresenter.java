/*
 * Presenter for the custom drug-entry page, which sends typed drug text to the server for
 * matching. Each method sends one DataManager request through RxUtils.rxSchedulerHelper,
 * subscribes with a BaseObserver bound to mView, and registers the subscription through
 * addSubscribe. match_drug returns a list of matches along with the caller's type, match_drug_pre
 * returns a single MatchDrugPreBean, and both report failures as a plain message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionInputContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.MatchDrugPreBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * @desc : 自定义录入页
 */
public class PrescriptionInputPresenter extends BasePresenter<PrescriptionInputContract.View> implements PrescriptionInputContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionInputPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * The anonymous observer captures this call's type, so each result is reported with its own
     * value: calls made with type 1 and then type 2 produce callbacks carrying 1 and 2, but
     * nothing here orders those callbacks by call.
     */
    @Override
    public void match_drug(int drug_shop_id, String drug, int classify_id, int type, int only_query) {
        // type is not sent with the request; it is handed back to the view with the result
        addSubscribe(mDataManager.match_drug(drug_shop_id, drug, classify_id, only_query)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<MatchDrugBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<MatchDrugBean>> response) throws Exception {
                        mView.show_match_drug_success(response.getData(), type);
                    }

                    // Failures are reported without type, so showErrorMsg receives nothing that
                    // links the error to a particular match_drug call.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Unlike match_drug, source is sent to the server and nothing extra is handed back to the
     * view; the result is one MatchDrugPreBean rather than a list.
     */
    @Override
    public void match_drug_pre(int drug_shop_id, String drug, int classify_id, int source, int only_query) {
        addSubscribe(mDataManager.match_drug_pre(drug_shop_id, drug, classify_id, source, only_query)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MatchDrugPreBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<MatchDrugPreBean> response) throws Exception {
                        mView.show_match_drug_pre_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
