/*
 * Fetches chat-record data for a view. Each public method asks DataManager for one remote result,
 * applies the RxUtils.rxSchedulerHelper transformer, and subscribes a BaseObserver bound to mView.
 * Success hands the response data to a view method named after the request, and failure hands the
 * exception message to showErrorMsg. Each subscription is passed to addSubscribe from
 * BasePresenter.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.ChatRecordContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ChatGroupUserBean;
import com.garrovia.doctor.core.bean.consult.DialogueInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ChatRecordPresenter extends BasePresenter<ChatRecordContract.View> implements ChatRecordContract.Presenter {
    /**
     * The same DataManager given to the BasePresenter constructor, kept so request methods can
     * call it directly.
     */
    private DataManager mDataManager;

    @Inject
    public ChatRecordPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void initDialogueInfo(int patient_id, int assistant_id, int assistant_doctor_id) {
        addSubscribe(mDataManager.initDialogueInfo(patient_id, assistant_id, assistant_doctor_id)
                .compose(RxUtils.<BaseResponse<DialogueInfoBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DialogueInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DialogueInfoBean> t) throws Exception {
                        // Whatever getData returns, including null, is passed to the view without
                        // checks.
                        mView.show_initDialogueInfo_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not read, so network and other failures both show only
                        // the message, which Throwable.getMessage may give as null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void get_group_user(String group_id) {
        addSubscribe(mDataManager.get_group_user(group_id)
                .compose(RxUtils.<BaseResponse<List<ChatGroupUserBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ChatGroupUserBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ChatGroupUserBean>> t) throws Exception {
                        mView.show_get_group_user_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
