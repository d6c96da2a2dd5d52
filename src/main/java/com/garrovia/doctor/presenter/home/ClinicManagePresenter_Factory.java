/*
 * Creates ClinicManagePresenter objects through Dagger's Factory interface. It keeps the
 * DataManager Provider it receives, and each get() runs provideInstance, which fetches a
 * DataManager from that provider and returns a newly constructed presenter, so repeated get()
 * calls never return the same presenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicManagePresenter_Factory implements Factory<ClinicManagePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicManagePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicManagePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicManagePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicManagePresenter(mDataManagerProvider.get());
  }

  public static ClinicManagePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClinicManagePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructs a presenter from an existing DataManager, with no provider involved.
   */
  public static ClinicManagePresenter newClinicManagePresenter(DataManager mDataManager) {
    return new ClinicManagePresenter(mDataManager);
  }
}
