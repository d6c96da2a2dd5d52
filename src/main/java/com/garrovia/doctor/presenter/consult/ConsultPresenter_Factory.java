/*
 * Dagger factory for ConsultPresenter that fetches a DataManager from the Provider and constructs
 * a new presenter on each get.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultPresenter_Factory implements Factory<ConsultPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultPresenter get() {
    // Defers to the static provideInstance so instance and static creation share one path.
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ConsultPresenter(mDataManagerProvider.get());
  }

  public static ConsultPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConsultPresenter_Factory(mDataManagerProvider);
  }

  public static ConsultPresenter newConsultPresenter(DataManager dataManager) {
    return new ConsultPresenter(dataManager);
  }
}
