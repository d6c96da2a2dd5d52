/*
 * Adds and edits assistants through DataManager and reports the results to the bound view. Each
 * call sends identifying values together with int permission flags, is_salary and money_max, and
 * passes the request through RxUtils.rxSchedulerHelper(). It then subscribes a BaseObserver that
 * addSubscribe registers. Success shows the response message through the view's matching _sucess
 * callback, and failure shows the throwable's message.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.AssistantAddContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AssistantAddPresenter extends
        BasePresenter<AssistantAddContract.View> implements
        AssistantAddContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AssistantAddPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    // 助理添加
    @Override
    public void assistant_add(String name, String mobile, int is_patient_power, int is_open_power,
                              int is_consult_power, int is_set_power, int is_salary, int money_max) {
        // The eight arguments go to DataManager in the order received. Most of them are ints, so
        // swapping two flags still compiles; keep this order matched to DataManager.assistant_add.
        addSubscribe(mDataManager.assistant_add(name,mobile,is_patient_power,is_open_power,
                is_consult_power,is_set_power,is_salary,money_max)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_assistant_add_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    // 助理编辑
    @Override
    public void assistant_edit(int assistant_id, int is_patient_power, int is_open_power, int is_consult_power,
                               int is_set_power, int is_salary, int money_max, int assistant_doctor_id) {
        // Takes assistant_id and assistant_doctor_id instead of a name and mobile, and forwards
        // both ids and all flags unchanged in this order.
        addSubscribe(mDataManager.assistant_edit(assistant_id,is_patient_power,is_open_power,is_consult_power,
                is_set_power,is_salary,money_max,assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_assistant_edit_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored here as well.
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

}
