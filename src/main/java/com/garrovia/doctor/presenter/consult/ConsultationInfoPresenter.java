/*
 * Carries the consultation detail screen's requests to DataManager and routes the replies back to
 * the view. Each method builds one request observable, passes it through the
 * RxUtils.rxSchedulerHelper transformer, subscribes a BaseObserver bound to mView and registers
 * the subscription with addSubscribe. No method reads state that another writes, so the calls are
 * independent and their callbacks may arrive in any order. Successes go to a per-request
 * show_*_success method and failures go to showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.ConsultationInfoContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ConsultDetailsBean;
import com.garrovia.doctor.core.bean.consult.CreateRoomBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ConsultationInfoPresenter extends BasePresenter<ConsultationInfoContract.View>
    implements ConsultationInfoContract.Presenter {
  /**
   * Set once in the constructor and read by every request method to build its observable.
   */
  private DataManager mDataManager;

  @Inject
  public ConsultationInfoPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override public void getConsultDetails(int consult_answer_id) {
    addSubscribe(mDataManager.getConsultDetails(consult_answer_id)
        .compose(RxUtils.<BaseResponse<ConsultDetailsBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<ConsultDetailsBean>(mView) {
          @Override protected void onSuccess(BaseResponse<ConsultDetailsBean> t) throws Exception {
            // Only the response payload reaches the view, and the message in BaseResponse is
            // dropped.
            mView.show_getConsultDetails_success(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            // Passes the raw exception message, which Java allows to be null when the exception
            // was built without one.
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  @Override public void wadConsultData(int patient_id, String restock_content) {
    addSubscribe(mDataManager.wadConsultData(patient_id,restock_content)
        .compose(RxUtils.<BaseResponse<WadConsultDataBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<WadConsultDataBean>(mView) {
          @Override
          protected void onSuccess(BaseResponse<WadConsultDataBean> t) throws Exception {
            mView.show_wadConsultData_success(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  @Override public void setVideoTime(int consult_answer_id, int patient_id,
      String video_calling_time) {
    // The raw BaseObserver and BaseResponse types mean no payload type is checked, so success
    // reports the server message from getMsg instead of data.
    addSubscribe(mDataManager.setVideoTime(consult_answer_id, patient_id, video_calling_time)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            mView.show_setVideoTime_success(t.getMsg());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  @Override public void powerCheck(int check_type, String dialogue_group_id, int type) {
    // Only check_type and dialogue_group_id are sent. The observer captures type and returns it
    // unchanged on success, so powerCheck(1, id, 2) ends in show_powerCheck_success(2).
    addSubscribe(mDataManager.powerCheck(check_type, dialogue_group_id)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            mView.show_powerCheck_success(type);
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  @Override public void createRoom(String dialogue_group_id, int room_style) {
    // room_style is sent with the request and also echoed to the view with the room data, so a
    // caller that issued styles 1 and 2 can tell the replies apart.
    addSubscribe(mDataManager.createRoom(dialogue_group_id, room_style)
        .compose(RxUtils.<BaseResponse<CreateRoomBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<CreateRoomBean>(mView) {
          @Override protected void onSuccess(BaseResponse<CreateRoomBean> t) throws Exception {
            mView.show_createRoom_success(t.getData(), room_style);
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }
}
