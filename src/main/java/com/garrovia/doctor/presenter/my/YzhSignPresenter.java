/*
 * Runs three DataManager requests for a signing flow keyed by assistant_doctor_id. They fetch the
 * contract to sign, submit a signature with name and identity, and query sign status with the same
 * fields. Each is composed with RxUtils.rxSchedulerHelper(), observed by a BaseObserver built from
 * the view, and registered through addSubscribe. The contract fetch reports errors through the
 * generic showErrorMsg. The sign and status calls each have their own fail callback, so the view
 * can react to them separately.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.YzhSignContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.WalletContractBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class YzhSignPresenter extends BasePresenter<YzhSignContract.View> implements YzhSignContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public YzhSignPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void yzh_get_sign_contract(int assistant_doctor_id) {
        addSubscribe(mDataManager.yzh_get_sign_contract(assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WalletContractBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WalletContractBean> t) throws Exception {
                        // Forwards the WalletContractBean payload exactly as getData() returns it,
                        // with no checks.
                        mView.yzh_get_sign_contract_sucess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void yzh_user_sign(String name, String identity, int assistant_doctor_id) {
        addSubscribe(mDataManager.yzh_user_sign(name, identity, assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // Sign success passes only the response message, since the raw observer
                        // carries no typed data.
                        mView.yzh_user_sign_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Every failure, network or not, lands in yzh_user_sign_fail with
                        // e.getMessage(), which can be null.
                        mView.yzh_user_sign_fail(e.getMessage());
                    }
                }));
    }

    @Override
    public void yzh_get_sign_status(String name, String identity, int assistant_doctor_id) {
        // Sends the same name, identity and id as yzh_user_sign, and reports the result only as a
        // message through the status callbacks.
        addSubscribe(mDataManager.yzh_get_sign_status(name, identity, assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.yzh_get_sign_status_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.yzh_get_sign_status_fail(e.getMessage());
                    }
                }));
    }

}
