/*
 * Presenter for the invite screen. It loads invitation info and asks the server for SMS content
 * for a given invitee, then reports both results to the InviteDoctorContract view. Each request
 * goes through DataManager, RxUtils.rxSchedulerHelper and a BaseObserver bound to mView, and its
 * subscription is handed to addSubscribe. A success delivers the bean from getData(), and a
 * failure sends only the exception message to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.InviteDoctorContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.InviteDoctorInfoBean;
import com.garrovia.doctor.core.bean.my.InviteMessageBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class InviteDoctorPresenter extends BasePresenter<InviteDoctorContract.View> implements InviteDoctorContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public InviteDoctorPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void share_info() {
        // This takes no arguments. The InviteDoctorInfoBean is passed to show_share_info_success
        // as returned, so a null data field reaches the view as null.
        addSubscribe(mDataManager.share_info()
        .compose(RxUtils.<BaseResponse<InviteDoctorInfoBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<InviteDoctorInfoBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<InviteDoctorInfoBean> t) throws Exception {
                mView.show_share_info_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void get_share_sms(int type, String username, String mobile, String province, String city) {
        // type, username, mobile, province and city are forwarded in that order with no checks. An
        // empty or null value therefore goes to DataManager exactly as given.
        addSubscribe(mDataManager.get_share_sms(type, username, mobile, province, city)
                .compose(RxUtils.<BaseResponse<InviteMessageBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<InviteMessageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<InviteMessageBean> t) throws Exception {
                        mView.show_get_share_sms_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
