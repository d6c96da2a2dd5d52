/*
 * Produces ConsultationSummaryWithChatRecordPresenter instances: each get, through
 * provideInstance, fetches a DataManager from the stored Provider and constructs a new presenter.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationSummaryWithChatRecordPresenter_Factory implements Factory<ConsultationSummaryWithChatRecordPresenter> {
  /**
   * Final and set only in the constructor, so one factory always draws from the same provider.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationSummaryWithChatRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationSummaryWithChatRecordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationSummaryWithChatRecordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationSummaryWithChatRecordPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps an existing Provider without calling it, so no DataManager is fetched until get runs.
   */
  public static ConsultationSummaryWithChatRecordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationSummaryWithChatRecordPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the provider entirely for callers that already hold a DataManager.
   */
  public static ConsultationSummaryWithChatRecordPresenter newConsultationSummaryWithChatRecordPresenter(DataManager mDataManager) {
    return new ConsultationSummaryWithChatRecordPresenter(mDataManager);
  }
}
