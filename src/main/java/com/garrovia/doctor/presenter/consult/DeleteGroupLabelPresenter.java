/*
 * Manages classification labels for the delete screen: classifyList loads the labels, delClassify
 * removes one by id, and getPatientCount fetches patient data for a label. Each request is built
 * from DataManager, passed through the RxUtils.rxSchedulerHelper transformer, observed by a
 * BaseObserver bound to mView and registered with addSubscribe. Replies go to per-request view
 * methods, and every failure goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.DeleteGroupLabelContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.DossierPatientBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class DeleteGroupLabelPresenter extends BasePresenter<DeleteGroupLabelContract.View>
    implements DeleteGroupLabelContract.Presenter {
  private DataManager mDataManager;

  @Inject
  public DeleteGroupLabelPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override public void classifyList() {
    addSubscribe(mDataManager.classifyList().compose(RxUtils.<BaseResponse<ClassifyBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<ClassifyBean>(mView) {
          @Override protected void onSuccess(BaseResponse<ClassifyBean> t) throws Exception {
            mView.show_classifyList_success(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  @Override public void delClassify(int classify_id) {
    addSubscribe(mDataManager.delClassify(classify_id).compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            // The id captured from the call is echoed with the server message, so a successful
            // delClassify(7) yields show_delClassify_success(msg, 7) even when several deletes
            // overlap.
            mView.show_delClassify_success(t.getMsg(),classify_id);
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  @Override public void getPatientCount(int classify_id) {
    // Unlike delClassify, the reply carries only the DossierPatientBean, and classify_id is not
    // passed back to the view.
    addSubscribe(mDataManager.getPatientCount(classify_id)
        .compose(RxUtils.<BaseResponse<DossierPatientBean>>rxSchedulerHelper())
        .subscribeWith(new BaseObserver<DossierPatientBean>(mView) {
          @Override protected void onSuccess(BaseResponse<DossierPatientBean> t) throws Exception {
            mView.show_getPatientCount_success(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }
}
