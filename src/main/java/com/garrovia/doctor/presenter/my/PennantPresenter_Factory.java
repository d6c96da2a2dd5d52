/*
 * Creates PennantPresenter objects for dagger. Each get call goes through provideInstance, which
 * reads the Provider for a DataManager and returns a new presenter. create builds the factory
 * around a Provider, and newPennantPresenter constructs directly from a DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PennantPresenter_Factory implements Factory<PennantPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PennantPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PennantPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Static, so callers can build a presenter from any Provider without a factory instance.
   */
  public static PennantPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PennantPresenter(mDataManagerProvider.get());
  }

  public static PennantPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PennantPresenter_Factory(mDataManagerProvider);
  }

  public static PennantPresenter newPennantPresenter(DataManager mDataManager) {
    return new PennantPresenter(mDataManager);
  }
}
