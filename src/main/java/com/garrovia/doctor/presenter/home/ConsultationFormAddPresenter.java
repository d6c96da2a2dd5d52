/*
 * Drives the screen that creates a consultation form. One call loads the title entries the form
 * offers, and the other submits a new form. Each sends a DataManager request through
 * RxUtils.rxSchedulerHelper, subscribes with a BaseObserver tied to mView and registers the
 * subscription with addSubscribe. The view then gets either the result or the error message. This
 * presenter keeps no state between the two calls and sets no order on them.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormAddContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ConsultationFormAddPresenter extends BasePresenter<ConsultationFormAddContract.View> implements ConsultationFormAddContract.Presenter {
    /**
     * Same object passed to super, kept for the two requests below.
     */
    private DataManager mDataManager;

    @Inject
    public ConsultationFormAddPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void initialConsult() {
        // The list of ConsultationFormTitleBean reaches the view as the response holds it; an
        // empty list gets no special handling here.
        addSubscribe(mDataManager.initialConsult().compose(RxUtils.<BaseResponse<List<ConsultationFormTitleBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ConsultationFormTitleBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ConsultationFormTitleBean>> t) throws Exception {
                        mView.show_initialConsult_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


    @Override
    public void addConsult(String title, String explain, int is_readme, int fee, String record, int problem_num) {
        // Raw BaseResponse and BaseObserver types are used because this request carries no typed
        // data, so success shows only the response message. is_readme, fee and problem_num are
        // sent as plain ints with no range check in this presenter.
        addSubscribe(mDataManager.addConsult(title, explain, is_readme, fee, record, problem_num).compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addConsult_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // getMessage may be null, and it is forwarded unchanged whether or not the
                        // failure was a network error.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
