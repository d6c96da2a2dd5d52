/*
 * Registers an account through DataManager.register and, on success, replaces the locally stored
 * login records with the returned user before telling the view. The request goes through
 * RxUtils.rxSchedulerHelper and a BaseObserver bound to mView, and the subscription is handed to
 * addSubscribe. A failure passes the throwable's message to showErrorMsg.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.login.LoginInfomationContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

public class LoginInfomationPresenter extends BasePresenter<LoginInfomationContract.View> implements LoginInfomationContract.Presenter {

    DataManager mDataManager;

    @Inject
    public LoginInfomationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;

    }

    @Override
    public void register(String username, String province, String city, String password, String mobile, String captcha) {
        addSubscribe(mDataManager.register(username, province, city, password, mobile, captcha)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LoginUserInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<LoginUserInfoBean> t) throws Exception {
                        // Both tables are emptied before the save, so after a successful
                        // registration they hold just the rows written below from this response.
                        LitePal.deleteAll(LoginUserInfoBean.class);
                        LitePal.deleteAll(UserInfoBean.class);
                        LoginUserInfoBean data = t.getData();
                        // The user and its nested userinfo are saved as separate rows. getUserinfo
                        // is dereferenced after the tables were already cleared, so a response
                        // without userinfo throws here and leaves them empty.
                        data.save();
                        data.getUserinfo().save();
                        mView.show_register_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
