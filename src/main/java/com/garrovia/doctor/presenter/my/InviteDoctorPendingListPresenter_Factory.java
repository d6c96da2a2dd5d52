/*
 * Dagger factory that creates InviteDoctorPendingListPresenter objects, each wired to the
 * DataManager supplied by its Provider or passed in directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteDoctorPendingListPresenter_Factory
    implements Factory<InviteDoctorPendingListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InviteDoctorPendingListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InviteDoctorPendingListPresenter get() {
    // The instance is not cached, so every get() yields a separate presenter with its own
    // subscriptions.
    return provideInstance(mDataManagerProvider);
  }

  public static InviteDoctorPendingListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // DataManager is resolved from the provider at build time, not when the factory itself is
    // created.
    return new InviteDoctorPendingListPresenter(mDataManagerProvider.get());
  }

  public static InviteDoctorPendingListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    // This only stores the provider. No presenter or DataManager is created until get() is called.
    return new InviteDoctorPendingListPresenter_Factory(mDataManagerProvider);
  }

  public static InviteDoctorPendingListPresenter newInviteDoctorPendingListPresenter(
      DataManager mDataManager) {
    // This uses the given DataManager as is and bypasses the provider.
    return new InviteDoctorPendingListPresenter(mDataManager);
  }
}
