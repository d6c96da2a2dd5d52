/*
 * Dagger factory for InviteDoctorListPresenter that takes its DataManager from an injected
 * Provider, or from a direct argument in the static helper.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteDoctorListPresenter_Factory implements Factory<InviteDoctorListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InviteDoctorListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InviteDoctorListPresenter get() {
    // Each get() delegates to provideInstance and so returns a fresh presenter rather than a
    // stored one.
    return provideInstance(mDataManagerProvider);
  }

  public static InviteDoctorListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is asked for a DataManager each time a presenter is built.
    return new InviteDoctorListPresenter(mDataManagerProvider.get());
  }

  public static InviteDoctorListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new InviteDoctorListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * This constructs the presenter directly from a DataManager the caller already has, without
   * using any Provider.
   */
  public static InviteDoctorListPresenter newInviteDoctorListPresenter(DataManager mDataManager) {
    return new InviteDoctorListPresenter(mDataManager);
  }
}
