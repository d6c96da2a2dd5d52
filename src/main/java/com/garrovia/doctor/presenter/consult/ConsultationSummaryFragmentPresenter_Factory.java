/*
 * Builds ConsultationSummaryFragmentPresenter instances for dependency injection, drawing the
 * DataManager from a stored Provider each time get is called. Static create and
 * newConsultationSummaryFragmentPresenter helpers serve callers that hold a provider or a ready
 * DataManager.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationSummaryFragmentPresenter_Factory implements Factory<ConsultationSummaryFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationSummaryFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationSummaryFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationSummaryFragmentPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A fresh presenter is made per call, and whether its DataManager is shared depends on the
    // binding behind the provider.
    return new ConsultationSummaryFragmentPresenter(mDataManagerProvider.get());
  }

  public static ConsultationSummaryFragmentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationSummaryFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static ConsultationSummaryFragmentPresenter newConsultationSummaryFragmentPresenter(DataManager mDataManager) {
    return new ConsultationSummaryFragmentPresenter(mDataManager);
  }
}
