/*
 * Drives the main screen's network calls: area lists, a RongYun token, QR-code login, bonus and
 * activity popups. Each method builds a DataManager request, applies RxUtils.rxSchedulerHelper,
 * subscribes a BaseObserver bound to mView and hands it to addSubscribe. The calls are independent
 * and carry no state between them. Results go back through the matching show_..._Success view
 * method, and every failure path shows only the exception message through showErrorMsg.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.MainContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.ActivityPopupBean;
import com.garrovia.doctor.core.bean.AreaBean;
import com.garrovia.doctor.core.bean.RongYunBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAreaList(int level) {
        addSubscribe(mDataManager.getAreaList(level)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ArrayList<AreaBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<AreaBean>> t) throws Exception {
                        mView.show_getAreaList_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored here and in every method below, so network
                        // errors and other errors look the same to the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getRongYunToken(String user_token) {
        addSubscribe(mDataManager.getRongYunToken(user_token)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RongYunBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<RongYunBean> t) throws Exception {
                        mView.show_getRongYunToken_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void qrCodeLoginApp(String time, String nonce) {
        addSubscribe(mDataManager.qrCodeLoginApp(time, nonce)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_qrCodeLoginApp_Success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getBonus(Map<String, String> params) {
        addSubscribe(mDataManager.getBonus(params)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_getBonus_Success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void popup() {
        addSubscribe(mDataManager.popup()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ActivityPopupBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<List<ActivityPopupBean>> t) throws Exception {
                        mView.show_popup_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
