/*
 * Serves the consultation summary fragment with three separate DataManager requests: one fetches
 * the summary for a patient and dialogue, wadConsultData sends restock_content for a patient, and
 * setVideoTime records a video calling time. Each request goes through the
 * RxUtils.rxSchedulerHelper transformer into a BaseObserver tied to mView, and its subscription is
 * registered with addSubscribe. The calls share no state and may overlap.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.ConsultationSummaryFragmentContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ConsultationSummaryFragmentPresenter
    extends BasePresenter<ConsultationSummaryFragmentContract.View>
    implements ConsultationSummaryFragmentContract.Presenter {
  private DataManager mDataManager;

  @Inject
  public ConsultationSummaryFragmentPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override public void getConsultSummary(int patient_id, int dialogue_id) {
    addSubscribe(mDataManager.getConsultSummary(patient_id, dialogue_id)
        .compose(RxUtils.<BaseResponse<ConsultSummaryBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<ConsultSummaryBean>(mView) {
          @Override protected void onSuccess(BaseResponse<ConsultSummaryBean> t) throws Exception {
            // The view gets only the ConsultSummaryBean payload, not the response message.
            mView.show_getConsultSummary_success(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            // Every failure, network or otherwise, reaches the view as the exception's message
            // text, which may be null.
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  @Override public void wadConsultData(int patient_id, String restock_content) {
    // restock_content is forwarded as given, with no null or empty check in this presenter before
    // sending.
    addSubscribe(mDataManager.wadConsultData(patient_id, restock_content)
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
    addSubscribe(mDataManager.setVideoTime(consult_answer_id, patient_id, video_calling_time)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            // Success carries no payload to the view, only the server's message string from
            // getMsg.
            mView.show_setVideoTime_success(t.getMsg());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }
}
