/*
 * Presenter that loads one page of invited doctors for a doctor and passes it to the
 * InviteDoctorListContract view. share_list sends the request through DataManager, composes it
 * with RxUtils.rxSchedulerHelper, and registers the BaseObserver subscription with addSubscribe.
 * On success the InviteDoctorBean goes to show_share_list_success, and on failure the exception
 * message goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.InviteDoctorListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.InviteDoctorBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class InviteDoctorListPresenter  extends BasePresenter<InviteDoctorListContract.View> implements InviteDoctorListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public InviteDoctorListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void share_list(int doctor_id, int page) {
        // doctor_id and page go to DataManager unchanged. No paging state is kept here, so the
        // page number is tracked and advanced by the caller.
        addSubscribe(mDataManager.share_list(doctor_id,page)
        .compose(RxUtils.<BaseResponse<InviteDoctorBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<InviteDoctorBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<InviteDoctorBean> t) throws Exception {
                mView.show_share_list_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
               mView.showErrorMsg(e.getMessage());
            }
        }));
    }
}
