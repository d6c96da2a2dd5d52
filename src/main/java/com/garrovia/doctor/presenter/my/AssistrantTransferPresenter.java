/*
 * Loads the assistant list and submits a money transfer to an assistant through the shared
 * DataManager, reporting results to the AssistantTransferContract view. Both methods chain their
 * DataManager request through compose with RxUtils.rxSchedulerHelper(), subscribe a BaseObserver
 * bound to mView, and register the returned observer with addSubscribe.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.AssistantTransferContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AssistrantTransferPresenter extends BasePresenter<AssistantTransferContract.View> implements AssistantTransferContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AssistrantTransferPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void assistant_index() {
        // Same list request as in AssistantManagePresenter; the AssistantIndexBean payload goes to
        // the view unchanged.
        addSubscribe(mDataManager.assistant_index()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AssistantIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AssistantIndexBean> t) throws Exception {
                        mView.show_assistant_index_sucess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void assistant_transfer(float money, int assistant_doctor_id) {
        // The float amount is forwarded as given, with no range or sign check in this method, so a
        // zero or negative value is still sent; success reports only the response message.
        addSubscribe(mDataManager.assistant_transfer(money, assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_assistant_transfer_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so the view receives only the message text
                        // whatever kind of failure occurred.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
