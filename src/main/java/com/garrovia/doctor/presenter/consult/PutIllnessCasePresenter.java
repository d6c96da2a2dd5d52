/*
 * Creates, edits, reads and deletes a patient's disease-history record, and fetches an
 * App_aliyun_stsActModel, reporting each outcome to the attached view. Each method makes one
 * DataManager call, composes it with RxUtils.rxSchedulerHelper(), subscribes a BaseObserver bound
 * to mView and registers the subscription with addSubscribe. Create, edit and delete pass the
 * server message to the view, while the read and the sts fetch pass the response data. Every
 * failure goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.PutIllnessCaseContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.IllnessCaseBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PutIllnessCasePresenter extends BasePresenter<PutIllnessCaseContract.View>
    implements PutIllnessCaseContract.Presenter {

  /**
   * Kept alongside the instance handed to BasePresenter, so each request method can call
   * DataManager.
   */
  private DataManager mDataManager;

  @Inject public PutIllnessCasePresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  /**
   * All eight arguments are forwarded in the same order to DataManager.putDiseaseHistory and
   * nothing is validated here. disease_images and visit_time stay plain Strings whose format is
   * left to the caller and the server.
   */
  @Override public void putDiseaseHistory(int patient_id, String diagnosis, String treatment_plan,
      String disease_images, String illness_describe, String illness_one, String illness_two,
      String visit_time) {
    addSubscribe(mDataManager.putDiseaseHistory(patient_id, diagnosis, treatment_plan,
        disease_images, illness_describe, illness_one, illness_two, visit_time)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            mView.show_putDiseaseHistory_sucess(t.getMsg());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  /**
   * Takes the same arguments as putDiseaseHistory, with disease_history_id first to select the
   * record. Swapping the two int ids would still compile but would target the wrong record.
   */
  @Override public void editDiseaseHistory(int disease_history_id, int patient_id, String diagnosis,
      String treatment_plan, String disease_images, String illness_describe, String illness_one,
      String illness_two, String visit_time) {
    addSubscribe(mDataManager.editDiseaseHistory(disease_history_id, patient_id, diagnosis,
        treatment_plan, disease_images, illness_describe, illness_one, illness_two, visit_time)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            mView.show_editDiseaseHistory_sucess(t.getMsg());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  /**
   * The IllnessCaseBean payload goes to the view unchanged, so a null data field reaches
   * show_getDiseaseHistory_sucess as null.
   */
  @Override public void getDiseaseHistory(int disease_history_id) {
    addSubscribe(mDataManager.getDiseaseHistory(disease_history_id)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver<IllnessCaseBean>(mView) {
          @Override protected void onSuccess(BaseResponse<IllnessCaseBean> t) throws Exception {
            mView.show_getDiseaseHistory_sucess(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  /**
   * Only the record id is sent; the view gets the server message and must refresh its own state.
   */
  @Override public void deleteDiseaseHistory(int disease_history_id) {
    addSubscribe(mDataManager.deleteDiseaseHistory(disease_history_id)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            mView.show_deleteDiseaseHistory_sucess(t.getMsg());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  /**
   * Same request as in PatientDescriptionPresenter, with the payload handed to
   * showAliyunStsSuccess.
   */
  @Override public void getAliyunSts() {
    addSubscribe(mDataManager.getAliyunSts()
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
          @Override protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t)
              throws Exception {
            mView.showAliyunStsSuccess(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }
}
