/*
 * Dagger factory that supplies InviteDoctorPresenter instances, getting their DataManager from a
 * Provider held in the factory.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteDoctorPresenter_Factory implements Factory<InviteDoctorPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InviteDoctorPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InviteDoctorPresenter get() {
    // This returns a new presenter on each call, because provideInstance always constructs one.
    return provideInstance(mDataManagerProvider);
  }

  public static InviteDoctorPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried once for each presenter built.
    return new InviteDoctorPresenter(mDataManagerProvider.get());
  }

  public static InviteDoctorPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new InviteDoctorPresenter_Factory(mDataManagerProvider);
  }

  public static InviteDoctorPresenter newInviteDoctorPresenter(DataManager mDataManager) {
    // This is a direct construction path for callers that already hold a DataManager.
    return new InviteDoctorPresenter(mDataManager);
  }
}
