/*
 * Dagger factory for ConsultSearchListPresenter. create stores the Provider, and get calls
 * provideInstance, which reads the Provider and returns a fresh presenter each time.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultSearchListPresenter_Factory implements Factory<ConsultSearchListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultSearchListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultSearchListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultSearchListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ConsultSearchListPresenter(mDataManagerProvider.get());
  }

  public static ConsultSearchListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConsultSearchListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct construction path that takes a ready DataManager instead of a Provider; the result is
   * the same as a presenter built through get.
   */
  public static ConsultSearchListPresenter newConsultSearchListPresenter(DataManager dataManager) {
    return new ConsultSearchListPresenter(dataManager);
  }
}
