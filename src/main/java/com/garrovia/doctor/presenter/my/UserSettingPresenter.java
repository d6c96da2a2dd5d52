/*
 * Drives the user settings screen with three DataManager requests: the settings menu list, logout,
 * and an ERP binding. Each outcome is reported to the view. Every request takes the same path: the
 * DataManager call is composed with RxUtils.rxSchedulerHelper(), subscribed with a BaseObserver
 * built from the current view, and the resulting subscription is passed to addSubscribe from
 * BasePresenter. Successes give the view either the response data or its message, and all failures
 * go to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.UserSettingContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.SetMenuListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class UserSettingPresenter extends BasePresenter<UserSettingContract.View> implements UserSettingContract.Presenter {

    /**
     * Holds the same DataManager the constructor hands to the base class, and the request methods
     * call it directly.
     */
    private DataManager mDataManager;

    @Inject
    public UserSettingPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void set_menu_list() {
        // Only this request forwards response data; the menu list reaches the view exactly as
        // getData() returns it, with no checks.
        addSubscribe(mDataManager.set_menu_list().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<SetMenuListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<SetMenuListBean>> t) throws Exception {
                        mView.show_set_menu_list_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The network-error flag is not read, so every failure looks the same to
                        // the view, and e.getMessage() may be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void logout() {
        addSubscribe(mDataManager.logout().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The raw BaseObserver expects no typed data, so only the response message
                        // from getMsg() is forwarded on logout.
                        mView.show_logout_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void erp_bind(int doctor_uid, int doctor_id, String inputer_admin_id) {
        // The three ids are sent as given, and on success only the response message reaches
        // show_erp_bind_success.
        addSubscribe(mDataManager.erp_bind(doctor_uid, doctor_id, inputer_admin_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_erp_bind_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }


}
