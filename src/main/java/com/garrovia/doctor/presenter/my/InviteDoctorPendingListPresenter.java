/*
 * Presenter for the pending invitation list. It fetches pages of pending entries and sends a
 * notice request for a single user, reporting each outcome to the InviteDoctorPendingListContract
 * view. Both methods follow the same path through DataManager, RxUtils.rxSchedulerHelper, a
 * BaseObserver bound to mView and addSubscribe, and both send any failure to showErrorMsg. The two
 * requests share no state within this class.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.InviteDoctorPendingListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.InviteDoctorPendingBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class InviteDoctorPendingListPresenter extends BasePresenter<InviteDoctorPendingListContract.View> implements InviteDoctorPendingListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public InviteDoctorPendingListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void share_list_wait(int doctor_id, int page) {
        // The page number comes from the caller, and the whole InviteDoctorPendingBean from
        // getData() is passed to the view without inspection.
        addSubscribe(mDataManager.share_list_wait(doctor_id,page)
                .compose(RxUtils.<BaseResponse<InviteDoctorPendingBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<InviteDoctorPendingBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<InviteDoctorPendingBean> t) throws Exception {
                        mView.show_share_list_wait_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void notice_doctor_up_info(int uid) {
        // On success only the server message from getMsg() is shown, because the raw BaseObserver
        // carries no typed payload. This method does not reload the pending list afterwards.
        addSubscribe(mDataManager.notice_doctor_up_info(uid)
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_notice_doctor_up_info_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
