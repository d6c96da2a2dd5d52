/*
 * Sends assistant_auth with an assistant id, a doctor id, a real name and an idcard string, and
 * shows the response message or an error in the attached view. The request comes from DataManager,
 * goes through RxUtils.rxSchedulerHelper and a BaseObserver, and is registered with addSubscribe.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.RealNameContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public RealNamePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void assistant_auth(int assistant_id, int doctor_id, String real_name, String idcard) {
        addSubscribe(mDataManager.assistant_auth(assistant_id, doctor_id, real_name, idcard)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_assistant_auth_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
