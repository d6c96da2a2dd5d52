/*
 * Issues two independent DataManager requests and forwards each result to the view.
 * editClinicConfig sends the configuration values and shows the server message. checkBooking
 * queries with an id and an old and new time, then hands back the returned ClinicCheckBookingBean.
 * Both register their subscriptions through addSubscribe and route any failure to showErrorMsg
 * with the exception's message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicDateSetTimeContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ClinicCheckBookingBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicDateSetTimePresenter extends BasePresenter<ClinicDateSetTimeContract.View> implements ClinicDateSetTimeContract.Presenter {


    private DataManager mDataManager;

    @Inject // 针对构造函数
    public ClinicDateSetTimePresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager=dataManager;
    }

    @Override
    public void editClinicConfig(int id, int set_one, int set_two, String morning, String afternoon, String night, int pay_mode) {
        // All seven arguments go to DataManager unchanged; nothing is checked here, so the
        // accepted values of set_one, set_two and pay_mode are whatever the caller and server
        // agree on.
        addSubscribe(mDataManager.editClinicConfig(id, set_one, set_two, morning, afternoon, night, pay_mode)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse o) throws Exception {
                        mView.show_editClinicConfig_Success(o.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void checkBooking(int id, String time, String new_time, String l1, String l2, String r1, String r2, int timeType) {
        // Only id, time and new_time reach the server. The observer captures l1, l2, r1, r2 and
        // timeType and passes them back unchanged to show_checkBooking_Success, so the view gets
        // its own context together with the booking data.
        addSubscribe(mDataManager.checkBooking(id, time, new_time)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClinicCheckBookingBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClinicCheckBookingBean> o) throws Exception {
                        mView.show_checkBooking_Success(o.getData(), l1, l2, r1, r2, timeType);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
