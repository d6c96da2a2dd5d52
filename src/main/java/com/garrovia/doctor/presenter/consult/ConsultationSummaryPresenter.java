/*
 * Drives the consultation summary view with three independent server calls. getConsultSummary
 * loads the summary for a patient and dialogue, wadConsultData sends restock_content for a
 * patient, and setVideoTime records a video calling time against a consult answer and a patient.
 * Each call builds its observable from DataManager, applies the RxUtils.rxSchedulerHelper
 * transformer, subscribes a BaseObserver holding mView and hands the subscription to addSubscribe.
 * Results surface through the ConsultationSummaryContract view.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.ConsultationSummaryContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ConsultationSummaryPresenter extends BasePresenter<ConsultationSummaryContract.View>
    implements ConsultationSummaryContract.Presenter {
  /**
   * Assigned once in the constructor, and every request below reads it.
   */
  private DataManager mDataManager;

  @Inject
  public ConsultationSummaryPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override public void getConsultSummary(int patient_id, int dialogue_id) {
    addSubscribe(mDataManager.getConsultSummary(patient_id, dialogue_id)
        .compose(RxUtils.<BaseResponse<ConsultSummaryBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<ConsultSummaryBean>(mView) {
          @Override protected void onSuccess(BaseResponse<ConsultSummaryBean> t) throws Exception {
            // Delivers just the payload, so a reply whose data is null reaches the view as null.
            mView.show_getConsultSummary_success(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  @Override public void wadConsultData(int patient_id, String restock_content) {
    addSubscribe(mDataManager.wadConsultData(patient_id, restock_content)
        .compose(RxUtils.<BaseResponse<WadConsultDataBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<WadConsultDataBean>(mView) {
          @Override
          protected void onSuccess(BaseResponse<WadConsultDataBean> t) throws Exception {
            mView.show_wadConsultData_success(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            // Every failure path ends here with the exception message alone.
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
            // Raw types are used, so the reply is read only for its message string.
            mView.show_setVideoTime_success(t.getMsg());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }
}
