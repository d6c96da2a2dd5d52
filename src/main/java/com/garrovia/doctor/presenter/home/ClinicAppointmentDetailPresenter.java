/*
 * Loads one appointment order and issues cancel or complete actions on orders, passing the results
 * to the ClinicAppointmentDetailContract view. Each method subscribes a BaseObserver to a
 * DataManager stream that has passed through RxUtils.rxSchedulerHelper(), and registers the
 * subscription through addSubscribe. Only getRegisterOrderDetail uses a typed observer and gives
 * the view parsed data. The cancel and complete calls pass on the server message text only. The
 * three calls are independent: nothing here orders them or reloads the detail after a cancel or
 * complete.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicAppointmentDetailContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentDetailBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicAppointmentDetailPresenter extends BasePresenter<ClinicAppointmentDetailContract.View> implements ClinicAppointmentDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ClinicAppointmentDetailPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void getRegisterOrderDetail(int id) {
        // Typed as ClinicAppointmentDetailBean so that t.getData() reaches the view without a
        // cast. The id is passed straight through.
        addSubscribe(mDataManager.getRegisterOrderDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClinicAppointmentDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClinicAppointmentDetailBean> t) throws Exception {
                        mView.show_getRegisterOrderDetail_Success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }

    @Override
    public void cancelRegisterOrder(int order_id) {
        // Uses a raw BaseObserver because only getMsg() is read. If the view wants the updated
        // order state, it has to call getRegisterOrderDetail again.
        addSubscribe(mDataManager.cancelRegisterOrder(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_cancelRegisterOrder_Success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void completeRegisterOrder(int order_id) {
        // Same shape as cancelRegisterOrder, but calls completeRegisterOrder and signals
        // show_completeRegisterOrder_Success, so the view can react to each action differently.
        addSubscribe(mDataManager.completeRegisterOrder(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_completeRegisterOrder_Success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
