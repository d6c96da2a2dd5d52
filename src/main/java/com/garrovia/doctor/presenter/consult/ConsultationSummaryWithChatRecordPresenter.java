/*
 * Binds the consultation summary with chat record view to BasePresenter without declaring any
 * requests of its own. Its only work is the injected constructor, which hands DataManager to
 * BasePresenter and keeps a reference.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.ConsultationSummaryWithChatRecordContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ConsultationSummaryWithChatRecordPresenter extends
    BasePresenter<ConsultationSummaryWithChatRecordContract.View>
    implements ConsultationSummaryWithChatRecordContract.Presenter {
  private DataManager mDataManager;

  @Inject
  public ConsultationSummaryWithChatRecordPresenter(DataManager mDataManager) {
    super(mDataManager);
    this.mDataManager = mDataManager;
  }
}
