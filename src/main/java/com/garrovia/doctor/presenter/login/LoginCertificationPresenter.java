/*
 * Sends the two requests of the certification screen through DataManager and passes each outcome
 * to the view. Both methods build a request observable, apply RxUtils.rxSchedulerHelper, subscribe
 * a BaseObserver bound to mView, and hand the resulting subscription to addSubscribe from
 * BasePresenter. On success the view gets either the response message or the typed payload. On
 * failure the throwable's message goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.login.LoginCertificationContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class LoginCertificationPresenter extends BasePresenter<LoginCertificationContract.View> implements LoginCertificationContract.Presenter {

    /**
     * Kept here as well as passed to the super constructor, so the request methods can call
     * DataManager directly.
     */
    private DataManager mDataManager;

    @Inject
    public LoginCertificationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void aptitude_auth(String head_image, String username, String practice, String qualification_img,
                              String technical, String practice_2, String qualification_img_2, String technical_2,
                              String province, String city, int is_update, String sign_img_url, String idcard_no,
                              int hospital_id, String hospital_name, String erp_admin_id) {
        // All sixteen arguments reach DataManager.aptitude_auth unchanged and in the same order,
        // so changing the parameter list means changing both signatures together. The raw
        // BaseObserver reads no typed data, and only the response message reaches
        // show_aptitude_auth_success.
        addSubscribe(mDataManager.aptitude_auth(head_image, username, practice, qualification_img, technical,
                practice_2, qualification_img_2, technical_2, province, city, is_update, sign_img_url, idcard_no,
                hospital_id, hospital_name, erp_admin_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_aptitude_auth_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void getAliyunSts() {
        // The observer is typed to App_aliyun_stsActModel, so onSuccess hands getData() to
        // showAliyunStsSuccess without a cast, and nothing is stored locally.
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }


}
