/*
 * Loads and saves service configuration items selected by a config_key. getConfigInfo fetches the
 * list of ServiceSetBean entries for one key. setConfigInfo writes a value for a key and gives the
 * view the returned SetConfigInfoBean along with the server message. Both requests pass through
 * RxUtils.rxSchedulerHelper() and a BaseObserver bound to mView, are registered with addSubscribe,
 * and report failures through showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ServiceSetDetailContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.SetConfigInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ServiceSetDetailPresenter extends BasePresenter<ServiceSetDetailContract.View>
        implements ServiceSetDetailContract.Presenter{

    private DataManager mDataManager;

    /**
     * Injected by Dagger; the DataManager goes to BasePresenter and is also kept locally for the
     * requests below.
     */
    @Inject
    public ServiceSetDetailPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 获取配置信息项
     * @param config_key
     */
    @Override
    public void getConfigInfo(String config_key) {
        // config_key is forwarded unchanged to DataManager.getConfigInfo.
        addSubscribe(mDataManager.getConfigInfo(config_key)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ServiceSetBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ServiceSetBean>> response) throws Exception {
                        mView.show_getConfigInfo_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 保存配置信息
     * @param config_key
     * @param config_value
     */
    @Override
    public void setConfigInfo(String config_key, String config_value) {
        // Key and value are both passed through as strings, so any formatting of the value is left
        // to the caller.
        addSubscribe(mDataManager.setConfigInfo(config_key, config_value)
        .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<SetConfigInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<SetConfigInfoBean> response) throws Exception {
                        // Both the returned bean and the message are passed, so the view can
                        // update from the saved result and also display the message.
                        mView.show_setConfigInfo_success(response.getData(), response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
