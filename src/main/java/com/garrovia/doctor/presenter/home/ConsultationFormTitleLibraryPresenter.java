/*
 * Looks up consult problems matching a title through DataManager and shows the resulting list.
 * getConsultProblem passes the title straight to DataManager and applies
 * RxUtils.rxSchedulerHelper. It then registers the observer with addSubscribe. Success hands the
 * List of ConsultationFormTitleLibraryBean from getData to show_getConsultProblem_success. Failure
 * routes the throwable's message to showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormTitleLibraryContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleLibraryBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ConsultationFormTitleLibraryPresenter
        extends BasePresenter<ConsultationFormTitleLibraryContract.View> implements ConsultationFormTitleLibraryContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultationFormTitleLibraryPresenter(DataManager mDataManager) {
        super(mDataManager);
        // Kept in its own field because getConsultProblem calls DataManager directly rather than
        // through the superclass.
        this.mDataManager = mDataManager;
    }

    @Override
    public void getConsultProblem(String title) {
        // The title goes to DataManager unchanged. This class does no trimming or null check on
        // it.
        addSubscribe(mDataManager.getConsultProblem(title)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ConsultationFormTitleLibraryBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ConsultationFormTitleLibraryBean>> t) throws Exception {
                        // The list from getData is forwarded as is. If the response holds no list,
                        // that value goes straight to the view.
                        mView.show_getConsultProblem_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // getMessage may be null, and the view receives it unchanged.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
