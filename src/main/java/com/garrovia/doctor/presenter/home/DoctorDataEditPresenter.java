/*
 * Sends a sort request for one doctor: stats_menu_sort forwards doctor_id and code_list unchanged
 * to DataManager, passes the stream through RxUtils.rxSchedulerHelper(), and registers the
 * subscription with addSubscribe. On success only the server message reaches the view, through
 * show_stats_menu_sort_success. On failure the exception message goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.DoctorDataEditContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class DoctorDataEditPresenter extends BasePresenter<DoctorDataEditContract.View> implements DoctorDataEditContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public DoctorDataEditPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void stats_menu_sort(int doctor_id, String code_list) {
        addSubscribe(mDataManager.stats_menu_sort(doctor_id, code_list).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_stats_menu_sort_success(t.getMsg());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
