/*
 * Creates InvitePatientPresenter objects on Dagger's behalf. It holds a Provider of DataManager
 * and calls it once per presenter built.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for InvitePatientPresenter
 */
public final class InvitePatientPresenter_Factory implements Factory<InvitePatientPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InvitePatientPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InvitePatientPresenter get() {
    // Delegates to provideInstance, so get() and the static path build identically.
    return provideInstance(mDataManagerProvider);
  }

  public static InvitePatientPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new InvitePatientPresenter(mDataManagerProvider.get());
  }

  public static InvitePatientPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new InvitePatientPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct constructor path for callers that already hold a DataManager and need no Provider.
   */
  public static InvitePatientPresenter newInvitePatientPresenter(DataManager mDataManager) {
    return new InvitePatientPresenter(mDataManager);
  }
}
