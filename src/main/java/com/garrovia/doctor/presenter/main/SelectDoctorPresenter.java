/*
 * Lets an assistant list doctors and switch to acting for one of them. assistant_doctor pages
 * through doctors matching search_name and passes the result to the view. assistant_help_doctor
 * requests the chosen doctor's login data and replaces the locally stored login and user records
 * through LitePal. It reports success only when the returned user info carries a non-empty RongYun
 * token.
 */
package com.garrovia.doctor.presenter.main;

import android.text.TextUtils;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.SelectDoctorContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.DoctorBean;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

public class SelectDoctorPresenter extends BasePresenter<SelectDoctorContract.View> implements SelectDoctorContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SelectDoctorPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void assistant_doctor(int page, String search_name) {
        addSubscribe(mDataManager.assistant_doctor(page, search_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DoctorBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<DoctorBean> t) throws Exception {
                        mView.show_assistant_doctor_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void assistant_help_doctor(int doctor_id) {
        addSubscribe(mDataManager.assistant_help_doctor(doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LoginUserInfoBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<LoginUserInfoBean> t) throws Exception {
                        // Both tables are cleared before the token is checked. A reply with an
                        // empty token therefore leaves no stored login or user info at all, rather
                        // than keeping the previous account's records.
                        LitePal.deleteAll(LoginUserInfoBean.class);
                        LitePal.deleteAll(UserInfoBean.class);

                        LoginUserInfoBean loginUserInfoBean = t.getData();
                        if (TextUtils.isEmpty(loginUserInfoBean.getUserinfo().getRongyun_token())) {
                            // The message reads: login timed out, please try again later or
                            // contact customer service. Returning here skips the saves, so nothing
                            // is written for this reply.
                            mView.showErrorMsg("登录超时，请稍后再试或联系客服");
                            return;
                        }

                        // The nested user info is saved with its own call, after the login bean is
                        // saved.
                        loginUserInfoBean.save();
                        loginUserInfoBean.getUserinfo().save();

                        mView.show_assistant_help_doctor_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
