/*
 * Runs the requests behind one sign-in and sharing screen. Each public method starts one
 * DataManager request, passes the stream through RxUtils.rxSchedulerHelper(), and hands the
 * resulting subscription to addSubscribe from BasePresenter. Replies arrive in an anonymous
 * BaseObserver built with the current view. Its onSuccess passes either the payload or the server
 * message to the matching show_... method on the view, and its onFailure passes the exception
 * message to showErrorMsg. The methods do not depend on each other and may be called in any order;
 * the injected DataManager and the view held by the base class are the only state they share.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.DailySigninContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.GetDayShareInfoBean;
import com.garrovia.doctor.core.bean.home.ShareUserQrcodeBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

public class DailySigninPresenter extends BasePresenter<DailySigninContract.View> implements DailySigninContract.Presenter {
    /**
     * This is the same DataManager given to the base constructor, kept here so that each request
     * method can call it directly.
     */
    private DataManager mDataManager;

    /**
     * Marked for injection, which lets the Dagger factory for this class build it from a
     * DataManager provider.
     */
    @Inject
    public DailySigninPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void doctor_info() {
        // Only getData reaches the view here; the response message is not used on success.
        addSubscribe(mDataManager.doctor_info().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DoctorInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DoctorInfoBean> t) throws Exception {
                        mView.show_doctor_info_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void share_user_qrcode() {
        addSubscribe(mDataManager.share_user_qrcode().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ShareUserQrcodeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ShareUserQrcodeBean> t) throws Exception {
                        mView.show_share_user_qrcode_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        mView.showAliyunStsSuccess(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void get_day_share_info() {
        addSubscribe(mDataManager.get_day_share_info().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<GetDayShareInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GetDayShareInfoBean> t) throws Exception {
                        mView.show_get_day_share_info_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void save_day_share_log(int cid, String poster_image) {
        // Records the share for cid and poster_image. On success the view gets the server message
        // together with the same poster_image the caller passed, because the anonymous observer
        // captures the parameter.
        addSubscribe(mDataManager.set_day_share_log(cid, poster_image).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_save_day_share_log_success(t.getMsg(), poster_image);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends exactly the same set_day_share_log request as save_day_share_log. The two differ only
     * in the view callback: this one also hands the SHARE_MEDIA value back, so the view receives
     * the target it asked about together with the result.
     */
    @Override
    public void share_day_share_log(int cid, String poster_image, SHARE_MEDIA media) {
        addSubscribe(mDataManager.set_day_share_log(cid, poster_image).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_share_day_share_log_success(t.getMsg(), poster_image, media);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
