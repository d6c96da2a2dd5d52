/*
 * Dagger factory for SignaturePresenter; get() calls the static provideInstance, which asks the
 * stored Provider for a DataManager and constructs a new presenter each time, and create and
 * newSignaturePresenter cover provider-based and direct construction.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SignaturePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SignaturePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SignaturePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SignaturePresenter(mDataManagerProvider.get());
  }

  public static SignaturePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SignaturePresenter_Factory(mDataManagerProvider);
  }

  public static SignaturePresenter newSignaturePresenter(DataManager mDataManager) {
    return new SignaturePresenter(mDataManager);
  }
}
