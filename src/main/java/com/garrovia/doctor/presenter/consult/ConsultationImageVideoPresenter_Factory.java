/*
 * Dagger factory for ConsultationImageVideoPresenter. get delegates to provideInstance, which
 * calls Provider.get once per presenter, so each request yields a new presenter backed by whatever
 * DataManager the Provider returns.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationImageVideoPresenter_Factory implements Factory<ConsultationImageVideoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationImageVideoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationImageVideoPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationImageVideoPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationImageVideoPresenter(mDataManagerProvider.get());
  }

  public static ConsultationImageVideoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationImageVideoPresenter_Factory(mDataManagerProvider);
  }

  public static ConsultationImageVideoPresenter newConsultationImageVideoPresenter(DataManager dataManager) {
    // Skips the Provider entirely, useful where a DataManager is already at hand; no caching, a
    // new presenter per call.
    return new ConsultationImageVideoPresenter(dataManager); 
  }
}
