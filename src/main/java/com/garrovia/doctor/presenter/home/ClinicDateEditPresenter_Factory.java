/*
 * Builds ClinicDateEditPresenter objects behind Dagger's Factory interface. The factory keeps the
 * Provider of DataManager it was given, and each get() goes through provideInstance, which pulls a
 * DataManager from that provider and constructs a new presenter, so no presenter is cached here.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicDateEditPresenter_Factory implements Factory<ClinicDateEditPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicDateEditPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicDateEditPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicDateEditPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicDateEditPresenter(mDataManagerProvider.get());
  }

  public static ClinicDateEditPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClinicDateEditPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructs a presenter straight from a DataManager the caller already holds, bypassing the
   * provider.
   */
  public static ClinicDateEditPresenter newClinicDateEditPresenter(DataManager mDataManager) {
    return new ClinicDateEditPresenter(mDataManager);
  }
}
