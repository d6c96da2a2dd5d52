/*
 * Reads and saves the dose configuration. getDoseRateInfo fetches a DoseRateInfoBean and hands it
 * to the view. setDoseRateInfo sends the input method, the rate list string and the auto type, and
 * reports only the server's message back. Both run through RxUtils.rxSchedulerHelper() and a
 * BaseObserver bound to mView, are registered with addSubscribe, and show failures via
 * showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ServiceSetConvertContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.DoseRateInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ServiceSetConvertPresenter extends BasePresenter<ServiceSetConvertContract.View>
        implements ServiceSetConvertContract.Presenter {

    private DataManager mDataManager;

    /**
     * Injected by Dagger; the DataManager is given to BasePresenter and also kept in mDataManager
     * for the two requests.
     */
    @Inject
    public ServiceSetConvertPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 获取剂量配置
     */
    @Override
    public void getDoseRateInfo() {
        addSubscribe(mDataManager.getDoseRateInfo()
            .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DoseRateInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DoseRateInfoBean> response) throws Exception {
                        mView.show_getDoseRateInfo_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 保存剂量配置
     * @param dose_input_method
     * @param rate_list
     * @param dose_input_auto_type
     */
    @Override
    public void setDoseRateInfo(int dose_input_method, String rate_list, int dose_input_auto_type) {
        // rate_list is sent as a prebuilt string; this method neither parses nor checks it.
        addSubscribe(mDataManager.setDoseRateInfo(dose_input_method, rate_list, dose_input_auto_type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // The view gets the server message, not the saved configuration, so it
                        // only sees current values through another getDoseRateInfo call.
                        mView.show_setDoseRateInfo_success(response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
