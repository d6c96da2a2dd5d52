/*
 * Creates OtherSettingPresenter objects on demand for Dagger: create() wraps a DataManager
 * provider, and each get() pulls a DataManager from it and constructs a new presenter with that
 * value.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherSettingPresenter_Factory implements Factory<OtherSettingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OtherSettingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OtherSettingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Static form of get(); the provider is read on every call, so which DataManager comes back
   * depends on the provider's own scoping.
   */
  public static OtherSettingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new OtherSettingPresenter(mDataManagerProvider.get());
  }

  public static OtherSettingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OtherSettingPresenter_Factory(mDataManagerProvider);
  }

  public static OtherSettingPresenter newOtherSettingPresenter(DataManager mDataManager) {
    return new OtherSettingPresenter(mDataManager);
  }
}
