/*
 * Builds ChangePatientInfoPresenter instances for Dagger from a Provider of DataManager. get()
 * delegates to provideInstance, which asks the provider for a DataManager and calls new, so each
 * get() returns a separate presenter. newChangePatientInfoPresenter takes a DataManager directly
 * and skips the provider.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePatientInfoPresenter_Factory implements Factory<ChangePatientInfoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChangePatientInfoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangePatientInfoPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ChangePatientInfoPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ChangePatientInfoPresenter(mDataManagerProvider.get());
  }

  public static ChangePatientInfoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ChangePatientInfoPresenter_Factory(mDataManagerProvider);
  }

  public static ChangePatientInfoPresenter newChangePatientInfoPresenter(DataManager mDataManager) {
    return new ChangePatientInfoPresenter(mDataManager);
  }
}
