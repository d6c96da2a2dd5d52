/*
 * Loads the clinic list, deletes a clinic by id and fetches share information through DataManager,
 * each as an independent request registered with addSubscribe. On success, the list and share
 * calls pass the response data (ClinicBean, ClinicShareBean) to their view callbacks, while delete
 * passes only the server message. Every failure ends in showErrorMsg with the exception's message.
 * The presenter does not reload the list after a delete, so a caller that wants fresh data calls
 * getClinicList again.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicManageContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicShareBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicManagePresenter extends BasePresenter<ClinicManageContract.View> implements ClinicManageContract.Presenter {


    /**
     * Own reference to the injected DataManager, the same object given to the base class; all
     * three requests are made through it.
     */
    private DataManager mDataManager;

    @Inject // 针对构造函数
    public ClinicManagePresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager=dataManager;
    }

    @Override
    public void getClinicList() {
        // Takes no paging arguments; the whole response data reaches the view as one ClinicBean.
        addSubscribe(mDataManager.getClinicList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClinicBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClinicBean> o) throws Exception {
                        mView.show_getClinicList_Success(o.getData());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void deleteClinic(int id) {
        // The untyped observer fits here because only getMsg() is read from the response; the
        // deleted id is not passed back to the view.
        addSubscribe(mDataManager.deleteClinic(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse o) throws Exception {
                        mView.show_deleteClinic_Success(o.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getShareInfo() {
        addSubscribe(mDataManager.getShareInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClinicShareBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClinicShareBean> o) throws Exception {
                        mView.show_getShareInfo_Success(o.getData());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


}
