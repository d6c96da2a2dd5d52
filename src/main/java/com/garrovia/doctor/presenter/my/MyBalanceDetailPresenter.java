/*
 * Presenter that loads pages of account log entries through two DataManager queries with the same
 * filters and shows them on the MyBalanceDetailContract view. Each method sends its filters to
 * DataManager, composes the stream with RxUtils.rxSchedulerHelper, subscribes a BaseObserver bound
 * to mView and registers it with addSubscribe. Both methods deliver an AccountLogBean to the same
 * show_account_log_success callback, so the view cannot tell from the callback which request
 * produced a result. Any failure from either request goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyBalanceDetailContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.AccountLogBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyBalanceDetailPresenter extends BasePresenter<MyBalanceDetailContract.View> implements MyBalanceDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyBalanceDetailPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void account_log(int doctor_id, int amount_type, int type, int alteration_type, int date_type, String start_date, String end_date, int page, int assistant_doctor_id) {
        // All nine filter values, including start_date and end_date as strings, are passed through
        // unchanged. No date or range checks happen here, so a start date later than the end date
        // reaches DataManager as given.
        addSubscribe(mDataManager.account_log(doctor_id, amount_type, type, alteration_type, date_type, start_date, end_date, page, assistant_doctor_id)
                .compose(RxUtils.<BaseResponse<AccountLogBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountLogBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountLogBean> t) throws Exception {
                        mView.show_account_log_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void assistant_account_log(int doctor_id, int amount_type, int type, int alteration_type, int date_type, String start_date, String end_date, int page, int assistant_doctor_id, String doctor_uid) {
        // This takes the same filters as account_log plus doctor_uid as a tenth argument, sent to
        // assistant_account_log instead. If both requests are in flight, their results reach the
        // single view callback in whatever order they complete.
        addSubscribe(mDataManager.assistant_account_log(doctor_id, amount_type, type, alteration_type, date_type, start_date, end_date, page, assistant_doctor_id, doctor_uid)
                .compose(RxUtils.<BaseResponse<AccountLogBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountLogBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountLogBean> t) throws Exception {
                        mView.show_account_log_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
