/*
 * Requests the assistant list and sends assistant delete and power-switch calls through the shared
 * DataManager, then hands each result back to the AssistantManageContract view. Every method
 * builds one request, applies RxUtils.rxSchedulerHelper() through compose, and subscribes a
 * BaseObserver bound to mView. subscribeWith returns that same observer, which is then passed to
 * addSubscribe from BasePresenter. On success each method calls the view method named after its
 * request, and on failure it calls showErrorMsg with the throwable's message.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.AssistantManageContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AssistantManagePresenter extends BasePresenter<AssistantManageContract.View> implements AssistantManageContract.Presenter {
    /**
     * Same DataManager instance that the constructor also hands to BasePresenter; each request
     * method reads it from here.
     */
    private DataManager mDataManager;

    @Inject
    public AssistantManagePresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void assistant_index() {
        // Only the list request keeps its payload: t.getData() goes to the view whole, while the
        // delete and switch requests report just the response message.
        addSubscribe(mDataManager.assistant_index()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AssistantIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AssistantIndexBean> t) throws Exception {
                        mView.show_assistant_index_sucess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is not read, so network failures and other
                        // errors reach the view the same way; getMessage() can be null for a
                        // throwable built without a message.
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void assistant_del(int assistant_id, int assistant_doctor_id) {
        // Both ids are forwarded in the order received; with the raw BaseObserver, onSuccess sees
        // an untyped BaseResponse and uses only its message.
        addSubscribe(mDataManager.assistant_del(assistant_id, assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_assistant_del_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void assistant_power_switch(int assistant_id, int assistant_doctor_id) {
        addSubscribe(mDataManager.assistant_power_switch(assistant_id, assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_assistant_power_switch_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
