/*
 * Fetches one month's account log and shows it in the view, either for the current account or for
 * a given doctor on an assistant's behalf. Both request methods follow the same chain: a
 * DataManager call, the RxUtils.rxSchedulerHelper transformer, then a BaseObserver registered
 * through addSubscribe. Both report success through show_accountMonthLog_success, so the view
 * cannot tell which request produced a given result.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyIncomeMonthDetailListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.AccountMonthLogBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyIncomeMonthDetailListPresenter extends BasePresenter<MyIncomeMonthDetailListContract.View> implements MyIncomeMonthDetailListContract.Presenter {

    private DataManager mDataManager;

    @Inject
// 构造函数注入，将需要的对象传入进来
    public MyIncomeMonthDetailListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void accountMonthLog(String create_ym, int type) {
        // create_ym and type are forwarded as given; the presenter does no check on their format
        // or range.
        addSubscribe(mDataManager.accountMonthLog(create_ym,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountMonthLogBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountMonthLogBean> t) throws Exception {
                        // getData is passed on without a null check, so the view receives whatever
                        // payload the response carries.
                        mView.show_accountMonthLog_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    @Override
    public void assistant_accountMonthLog(String create_ym, int type, int assistant_doctor_id, int doctor_id, String doctor_uid) {
        // Same flow as accountMonthLog, with assistant_doctor_id, doctor_id and doctor_uid
        // forwarded in that order. If both requests are running at once, their results reach the
        // shared callback in whichever order they complete.
        addSubscribe(mDataManager.assistant_accountMonthLog(create_ym,type, assistant_doctor_id, doctor_id, doctor_uid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AccountMonthLogBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AccountMonthLogBean> t) throws Exception {
                        mView.show_accountMonthLog_success(t.getData());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Only the message text reaches the view; the isNetWorkError flag is
                        // dropped here, as it is in accountMonthLog.
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
