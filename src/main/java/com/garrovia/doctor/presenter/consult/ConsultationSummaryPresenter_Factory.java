/*
 * Creates ConsultationSummaryPresenter objects for the injection graph. get delegates to
 * provideInstance, which asks the stored Provider for a DataManager and constructs a new
 * presenter. create wraps a Provider, and newConsultationSummaryPresenter skips the provider when
 * a DataManager is at hand.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationSummaryPresenter_Factory implements Factory<ConsultationSummaryPresenter> {
  /**
   * Held for the factory's lifetime and queried on every get.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationSummaryPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationSummaryPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationSummaryPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationSummaryPresenter(mDataManagerProvider.get());
  }

  public static ConsultationSummaryPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationSummaryPresenter_Factory(mDataManagerProvider);
  }

  public static ConsultationSummaryPresenter newConsultationSummaryPresenter(DataManager mDataManager) {
    return new ConsultationSummaryPresenter(mDataManager);
  }
}
