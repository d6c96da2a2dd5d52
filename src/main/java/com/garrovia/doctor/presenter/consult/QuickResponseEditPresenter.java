/*
 * Loads quick-entry classifications and adds or edits a quick entry for the attached view. Each
 * method sends one DataManager request, composes it with RxUtils.rxSchedulerHelper(), subscribes a
 * BaseObserver bound to mView and registers it via addSubscribe. classify passes the
 * QuickClassifyBean data to the view, the two write calls pass only the server message, and
 * failures go to showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.QuickResponseEditContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class QuickResponseEditPresenter extends BasePresenter<QuickResponseEditContract.View>
    implements QuickResponseEditContract.Presenter {

  /**
   * The same DataManager given to BasePresenter, kept so the requests can use it directly.
   */
  private DataManager mDataManager;

  @Inject public QuickResponseEditPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }

  @Override public void classify() {
    addSubscribe(mDataManager.classify()
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver<QuickClassifyBean>(mView) {
          @Override protected void onSuccess(BaseResponse<QuickClassifyBean> t) throws Exception {
            mView.show_classify_success(t.getData());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  /**
   * classify_id and content go to the server unchecked; nothing here ties classify_id to the ids
   * returned by classify().
   */
  @Override public void addQuick(int classify_id, String content) {
    addSubscribe(mDataManager.addQuick(classify_id, content)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            mView.show_addQuick_successs(t.getMsg());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }

  /**
   * quick_id picks the entry to change and classify_id sets its classification. Both ints are
   * passed by position, so their order must match DataManager.editQuick.
   */
  @Override public void editQuick(int quick_id, int classify_id, String content) {
    addSubscribe(mDataManager.editQuick(quick_id, classify_id, content)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver(mView) {
          @Override protected void onSuccess(BaseResponse t) throws Exception {
            mView.show_editQuick_successs(t.getMsg());
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            mView.showErrorMsg(e.getMessage());
          }
        }));
  }
}
