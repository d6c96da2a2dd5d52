/*
 * Supplies ClinicAddPresenter to Dagger. get() and provideInstance pull a DataManager from the
 * stored provider and call new each time, so no presenter is shared between calls. create wraps a
 * provider, and newClinicAddPresenter builds directly from a DataManager you pass in.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicAddPresenter_Factory implements Factory<ClinicAddPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicAddPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicAddPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicAddPresenter(mDataManagerProvider.get());
  }

  public static ClinicAddPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClinicAddPresenter_Factory(mDataManagerProvider);
  }

  public static ClinicAddPresenter newClinicAddPresenter(DataManager mDataManager) {
    return new ClinicAddPresenter(mDataManager);
  }
}
