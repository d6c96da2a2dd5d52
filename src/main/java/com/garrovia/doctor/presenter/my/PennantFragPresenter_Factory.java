/*
 * Supplies PennantFragPresenter to dagger: get and provideInstance pull a DataManager from the
 * stored Provider on each call and build a fresh presenter. create wraps a Provider in a new
 * factory, and newPennantFragPresenter builds a presenter straight from a DataManager without any
 * Provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PennantFragPresenter_Factory implements Factory<PennantFragPresenter> {
  /**
   * Held for the factory's whole life and read once per get call.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public PennantFragPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PennantFragPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PennantFragPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PennantFragPresenter(mDataManagerProvider.get());
  }

  public static PennantFragPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PennantFragPresenter_Factory(mDataManagerProvider);
  }

  public static PennantFragPresenter newPennantFragPresenter(DataManager mDataManager) {
    return new PennantFragPresenter(mDataManager);
  }
}
