/*
 * Backs a one-to-one live room view. It loads the user's info and the room details, changes the
 * room status, closes the room and fetches monitor data, each as a separate DataManager request
 * passed through RxUtils.rxSchedulerHelper() and registered with addSubscribe. Results return to
 * the view through mView callbacks, carrying either the response payload or the server message.
 * Every method except getRoomInfo reports failures with showErrorMsg. getRoomInfo and closeRoom
 * also override onCodeError, but only to call the base implementation. No room state is kept here,
 * so the view passes room_id on every call.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.LiveOneToOneContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.LiveRoomInfo;
import com.garrovia.doctor.core.bean.consult.MonitorBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class LiveOneToOnePresenter extends BasePresenter<LiveOneToOneContract.View>
        implements LiveOneToOneContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LiveOneToOnePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     * Takes no arguments; the UserInfoBean payload goes to show_userInfo_success.
     */
    @Override
    public void userInfo() {
        addSubscribe(mDataManager.userInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserInfoBean> t) throws Exception {
                        mView.show_userInfo_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Only a successful reply reaches the view, so a view waiting on show_getRoomInfo_success gets
     * no callback at all when the request fails.
     */
    @Override
    public void getRoomInfo(String room_id) {
        addSubscribe(mDataManager.getRoomInfo(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<LiveRoomInfo>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<LiveRoomInfo> t) throws Exception {
                        mView.show_getRoomInfo_success(t.getData());
                    }

                    // Adds nothing to the base handling; it only calls super.
                    @Override
                    protected void onCodeError(BaseResponse t) throws Exception {
                        super.onCodeError(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // failures are not shown to the user here
                    }
                }));
    }


    /**
     * Sends status exactly as given; success reports only the server message.
     */
    @Override
    public void changeRoomStatus(String room_id, int status) {
        addSubscribe(mDataManager.changeRoomStatus(room_id, status)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_changeRoomStatus_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * type is never sent to the server: DataManager.closeRoom receives only room_id. The observer
     * captures type and echoes it back in show_closeRoom_success, letting the view branch on it.
     * For example, closeRoom("r1", 2) requests closing r1 and on success calls
     * show_closeRoom_success(msg, 2).
     */
    @Override
    public void closeRoom(String room_id, int type) {
        addSubscribe(mDataManager.closeRoom(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_closeRoom_success(t.getMsg(), type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                    @Override
                    protected void onCodeError(BaseResponse t) throws Exception {
                        super.onCodeError(t);
                    }
                }));
    }

    /**
     * Fetches MonitorBean data for the room and passes the payload to show_monitor_success.
     */
    @Override
    public void monitor(String room_id) {
        addSubscribe(mDataManager.monitor(room_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MonitorBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<MonitorBean> t) throws Exception {
                        mView.show_monitor_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


}
