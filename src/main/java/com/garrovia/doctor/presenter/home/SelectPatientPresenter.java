/*
 * Loads a paged, searchable patient list for patient selection. getPatientList hands page and
 * search_name to DataManager, passes the stream through RxUtils.rxSchedulerHelper(), subscribes a
 * BaseObserver bound to mView, and registers the subscription with addSubscribe. Success delivers
 * the PatientBean to the view and failure shows the exception message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.SelectPatientContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.PatientBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class SelectPatientPresenter extends BasePresenter<SelectPatientContract.View> implements SelectPatientContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SelectPatientPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getPatientList(int page, String search_name) {
        // page and search_name are forwarded without checks or defaults, so paging and
        // empty-search behaviour are not decided in this presenter.
        addSubscribe(mDataManager.getPatientList(page, search_name).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PatientBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PatientBean> t) throws Exception {
                        mView.show_getPatientList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
