/*
 * Runs the login screen's requests: init data, sending and checking SMS codes, code and password
 * login, area lists, and the assistant flows. Each method takes the same path: a DataManager
 * observable, RxUtils.rxSchedulerHelper, a BaseObserver bound to mView whose callbacks call the
 * view, and addSubscribe to register the subscription. When mobilelogin, login or
 * assistant_help_doctor succeed, they clear the LoginUserInfoBean and UserInfoBean tables in
 * LitePal and save the returned user, so each such login replaces the stored user. mobilelogin and
 * login also override onCodeError to pass registration data from a rejected response to the view.
 */
package com.garrovia.doctor.presenter.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.login.LoginContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.AreaBean;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;
import org.litepal.LitePal;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Kept alongside the copy given to BasePresenter so each method can build its request from it.
     */
    DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void init() {
        // The InitActModel payload goes to show_init_Success as is, and this presenter stores
        // nothing from it.
        addSubscribe(mDataManager.init()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<InitActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<InitActModel> t) throws Exception {
                        mView.show_init_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void send(String mobile) {
        // The event is fixed to "mobilelogin" here, whereas RegistPresenter.send passes "register"
        // to the same DataManager.send call.
        addSubscribe(mDataManager.send(mobile, "mobilelogin")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_send_success();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void mobilelogin(String mobile, String captcha, String source) {
        addSubscribe(mDataManager.mobilelogin(mobile, captcha, source)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LoginUserInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<LoginUserInfoBean> t) throws Exception {
                        // The old rows are deleted before the token check. A response with an
                        // empty rongyun token therefore leaves both tables empty with nothing
                        // saved, and the view gets the fixed message through showErrorMsg instead
                        // of show_mobilelogin_success.
                        LitePal.deleteAll(LoginUserInfoBean.class);
                        LitePal.deleteAll(UserInfoBean.class);
                        LoginUserInfoBean data = t.getData();
                        // TextUtils.isEmpty counts both null and "" as empty. getUserinfo is
                        // dereferenced first, so a response without userinfo throws here.
                        if (TextUtils.isEmpty(data.getUserinfo().getRongyun_token())) {
                            mView.showErrorMsg("登录超时，请稍后再试或联系客服");
                            return;
                        }
                        // The user is saved, then its userinfo, writing one row into each of the
                        // two tables just cleared.
                        data.save();
                        data.getUserinfo().save();
                        mView.show_mobilelogin_success(t.getData());
                    }

                    @Override
                    protected void onCodeError(BaseResponse t) throws Exception {
                        // onCodeError is overridden so a rejected login can still carry user data
                        // to the view. The data is serialised back to JSON with Gson, which writes
                        // a null value as the text "null"; that case takes the first branch and
                        // sends null with the message.
                        String s = new Gson().toJson(t.getData());
                        if (s == null || s.equals("null")) {
                            mView.show_mobilelogin_error(null, t.getMsg());
                        } else {
                            // Example: data {"to_register":1,...} has the key, so it is parsed
                            // into a LoginUserInfoBean and passed on, while data {"reason":"x"}
                            // lacks it and null is passed. Data that serialises to a JSON array
                            // rather than an object makes the JSONObject constructor throw
                            // JSONException.
                            JSONObject jsonObject = new JSONObject(s);
                            // The user data is handed on only when it carries a "to_register" field
                            if (jsonObject.has("to_register")) {
                                LoginUserInfoBean data = new Gson().fromJson(s, LoginUserInfoBean.class);
                                mView.show_mobilelogin_error(data, t.getMsg());
                            } else {
                                mView.show_mobilelogin_error(null, t.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void login(String account, String password) {
        addSubscribe(mDataManager.login(account, password)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LoginUserInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<LoginUserInfoBean> t) throws Exception {
                        // This replaces the stored user the same way as mobilelogin but skips the
                        // rongyun token check, so the response is saved whatever its token holds.
                        LitePal.deleteAll(LoginUserInfoBean.class);
                        LitePal.deleteAll(UserInfoBean.class);
                        LoginUserInfoBean data = t.getData();
                        data.save();
                        data.getUserinfo().save();
                        mView.show_login_success(t.getData());
                    }

                    @Override
                    protected void onCodeError(BaseResponse t) throws Exception {
                        // This is the same recovery as in mobilelogin's onCodeError, feeding
                        // show_login_error instead.
                        String s = new Gson().toJson(t.getData());
                        if (s == null || s.equals("null")) {
                            mView.show_login_error(null, t.getMsg());
                        } else {
                            JSONObject jsonObject = new JSONObject(s);
                            // The user data is handed on only when it carries a "to_register" field
                            if (jsonObject.has("to_register")) {
                                LoginUserInfoBean data = new Gson().fromJson(s, LoginUserInfoBean.class);
                                mView.show_login_error(data, t.getMsg());
                            } else {
                                mView.show_login_error(null, t.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void check_sms_correct(String event, String mobile, String captcha) {
        // Unlike send, the event here comes from the caller, and only the response message reaches
        // show_check_sms_correct_success.
        addSubscribe(mDataManager.check_sms_correct(event, mobile, captcha)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_check_sms_correct_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getAreaList(int level) {
        // level is forwarded unchanged, and the ArrayList<AreaBean> payload goes to the view as
        // returned.
        addSubscribe(mDataManager.getAreaList(level)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ArrayList<AreaBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<AreaBean>> t) throws Exception {
                        mView.show_getAreaList_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void assistant_login(String mobile, String captcha, String source) {
        // Unlike the other login paths, assistant_login neither clears nor writes LitePal rows.
        // The returned LoginUserInfoBean goes only to show_assistant_login_success.
        addSubscribe(mDataManager.assistant_login(mobile, captcha, source)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LoginUserInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<LoginUserInfoBean> t) throws Exception {
                        mView.show_assistant_login_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void assistant_help_doctor(int doctor_id) {
        addSubscribe(mDataManager.assistant_help_doctor(doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LoginUserInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<LoginUserInfoBean> t) throws Exception {
                        // These are the same steps as mobilelogin. Old rows are cleared first, and
                        // an empty rongyun token ends with the fixed message and nothing saved.
                        // Otherwise the user and its userinfo are saved before
                        // show_assistant_help_doctor_success.
                        LitePal.deleteAll(LoginUserInfoBean.class);
                        LitePal.deleteAll(UserInfoBean.class);
                        LoginUserInfoBean data = t.getData();
                        if (TextUtils.isEmpty(data.getUserinfo().getRongyun_token())) {
                            mView.showErrorMsg("登录超时，请稍后再试或联系客服");
                            return;
                        }
                        data.save();
                        data.getUserinfo().save();
                        mView.show_assistant_help_doctor_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


}
