/*
 * Presenter for a list of prescription groups. prescriptionGrouping fetches one page of groups for
 * a type, and prescriptionDelGrouping deletes one group by id. Both follow the same chain: a
 * DataManager stream, the RxUtils scheduler transformer, a BaseObserver bound to mView, and a
 * disposable kept through addSubscribe. A delete does not reload the list here; the view gets only
 * the server message, so any refresh must start from the view.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AgreementGroupListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AgreementGroupListPresenter extends BasePresenter<AgreementGroupListContract.View>
        implements AgreementGroupListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AgreementGroupListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void prescriptionGrouping(int page,int type) {
        // page and type are forwarded as given; no range check or default happens in this method.
        addSubscribe(mDataManager.prescriptionGrouping(page,type)
                .compose(RxUtils.<BaseResponse<PrescriptionGroupBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionGroupBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionGroupBean> t) throws Exception {
                        // The whole PrescriptionGroupBean page is handed over; merging it with
                        // earlier pages is not done here.
                        mView.show_prescriptionGrouping_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void prescriptionDelGrouping(int grouping_id) {
        addSubscribe(mDataManager.prescriptionDelGrouping(grouping_id)
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Only getMsg() is read on success; no data from the delete reaches the
                        // view.
                        mView.show_prescriptionDelGrouping_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Network and other errors alike end here with the exception's message,
                        // which can be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
