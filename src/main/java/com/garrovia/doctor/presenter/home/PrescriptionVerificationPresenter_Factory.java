package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PrescriptionVerificationPresenter to the injector; get() makes a new instance each
 * time.
 */
public final class PrescriptionVerificationPresenter_Factory implements Factory<PrescriptionVerificationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionVerificationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionVerificationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Pulls a DataManager from the provider on each call rather than keeping one.
   */
  public static PrescriptionVerificationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionVerificationPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionVerificationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionVerificationPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds directly from a given DataManager, skipping the provider.
   */
  public static PrescriptionVerificationPresenter newPrescriptionVerificationPresenter(DataManager mDataManager) {
    return new PrescriptionVerificationPresenter(mDataManager);
  }
}
