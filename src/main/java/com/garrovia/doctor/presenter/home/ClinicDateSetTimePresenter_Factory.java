/*
 * Produces ClinicDateSetTimePresenter objects for Dagger. The factory holds a DataManager
 * Provider, and get() delegates to provideInstance, which calls the provider's get() and
 * constructs a new presenter each time. create() only wraps a provider in a new factory, so a
 * presenter is only built once get() is called.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicDateSetTimePresenter_Factory implements Factory<ClinicDateSetTimePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicDateSetTimePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicDateSetTimePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicDateSetTimePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicDateSetTimePresenter(mDataManagerProvider.get());
  }

  public static ClinicDateSetTimePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClinicDateSetTimePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager the caller passes in, skipping the provider.
   */
  public static ClinicDateSetTimePresenter newClinicDateSetTimePresenter(DataManager mDataManager) {
    return new ClinicDateSetTimePresenter(mDataManager);
  }
}
