/*
 * Loads the list of service settings and saves single setting changes. getServeConfig fetches a
 * list of ServiceSetBean and passes it to the view. setConfigInfo writes one key/value pair and
 * returns the resulting SetConfigInfoBean together with the server message. Requests go through
 * RxUtils.rxSchedulerHelper(), a BaseObserver bound to mView and addSubscribe, and failures reach
 * showErrorMsg as the throwable's message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ServiceSetContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.SetConfigInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * 服务设置
 */
public class ServiceSetPresenter extends BasePresenter<ServiceSetContract.View>
        implements ServiceSetContract.Presenter{

    private DataManager mDataManager;

    /**
     * Injected by Dagger; the DataManager goes to BasePresenter and is also kept for direct
     * endpoint calls.
     */
    @Inject
    public ServiceSetPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 获取服务设置列表
     */
    @Override
    public void getServeConfig() {
        // getServeConfig takes no arguments, unlike getConfigInfo, which needs a key.
        addSubscribe(mDataManager.getServeConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ServiceSetBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ServiceSetBean>> response) throws Exception {
                        mView.show_getServeConfig_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 保存配置信息
     * @param config_key  key
     * @param config_value  key 对应的值
     */
    @Override
    public void setConfigInfo(String config_key, String config_value) {
        addSubscribe(mDataManager.setConfigInfo(config_key, config_value)
        .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SetConfigInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SetConfigInfoBean> response) throws Exception {
                        // This uses the same save call and callback shape as
                        // ServiceSetDetailPresenter.setConfigInfo, so both screens share one
                        // DataManager endpoint.
                        mView.show_setConfigInfo_success(response.getData(), response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
