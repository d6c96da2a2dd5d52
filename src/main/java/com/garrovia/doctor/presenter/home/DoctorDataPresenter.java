/*
 * Loads a list of DoctorDataBean entries for a doctor and a date type. stats_menu_list forwards
 * both ints to DataManager, passes the stream through RxUtils.rxSchedulerHelper(), and registers
 * the subscription with addSubscribe. On success the list goes to show_stats_menu_list_success; on
 * failure the exception message goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.DoctorDataContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.DoctorDataBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class DoctorDataPresenter extends BasePresenter<DoctorDataContract.View> implements DoctorDataContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public DoctorDataPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void stats_menu_list(int doctor_id, int date_type) {
        addSubscribe(mDataManager.stats_menu_list(doctor_id, date_type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DoctorDataBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DoctorDataBean>> t) throws Exception {
                        mView.show_stats_menu_list_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
