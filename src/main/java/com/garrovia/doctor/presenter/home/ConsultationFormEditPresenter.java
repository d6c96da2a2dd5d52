/*
 * Backs the screen that edits a consultation form. consultDetails loads one form by its id so the
 * view can fill it in. editConsult saves changes to that id, and addConsult sends the same fields
 * with no id. Every call follows one pattern: a DataManager request composed with
 * RxUtils.rxSchedulerHelper, a BaseObserver on mView, and registration through addSubscribe.
 * Results or error messages go straight back to the view, and the presenter holds no state that
 * would tie the calls to an order.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormEditContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ConsultationFormDetailBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ConsultationFormEditPresenter extends BasePresenter<ConsultationFormEditContract.View> implements ConsultationFormEditContract.Presenter {
    /**
     * Duplicate reference to the DataManager handed to super, used by all three requests.
     */
    private DataManager mDataManager;

    @Inject
    public ConsultationFormEditPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void consultDetails(String consult_id) {
        // consult_id is forwarded as given; the ConsultationFormDetailBean in the response data
        // goes to the view untouched.
        addSubscribe(mDataManager.consultDetails(consult_id).compose(RxUtils.<BaseResponse<ConsultationFormDetailBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ConsultationFormDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ConsultationFormDetailBean> t) throws Exception {
                        mView.show_consultDetails_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null getMessage is passed through as is; isNetWorkError is not
                        // consulted.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void editConsult(String consult_id, String title, String explain, int is_readme, int fee, String record, int problem_num) {
        // consult_id selects the form, and the remaining six arguments match addConsult in order
        // and type. Success shows only the response message, because the raw BaseResponse carries
        // no typed data.
        addSubscribe(mDataManager.editConsult(consult_id, title, explain, is_readme, fee, record, problem_num).compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_editConsult_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


    /**
     * The same request and callbacks as ConsultationFormAddPresenter.addConsult; unlike
     * editConsult, no consult_id is sent.
     */
    @Override
    public void addConsult(String title, String explain, int is_readme, int fee, String record, int problem_num) {
        addSubscribe(mDataManager.addConsult(title, explain, is_readme, fee, record, problem_num).compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addConsult_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Same error path as the other two requests: only the message string
                        // reaches the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
