/*
 * Produces SetLabelPresenter objects from a Provider<DataManager>, by instance get() or by static
 * helpers for a provider or a ready DataManager.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLabelPresenter_Factory implements Factory<SetLabelPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SetLabelPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Yields a new presenter per call and reads the provider each time.
   */
  @Override
  public SetLabelPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Reads a single DataManager from the provider and passes it to the constructor.
   */
  public static SetLabelPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SetLabelPresenter(mDataManagerProvider.get());
  }

  public static SetLabelPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SetLabelPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Takes the DataManager directly instead of a provider.
   */
  public static SetLabelPresenter newSetLabelPresenter(DataManager dataManager) {
    return new SetLabelPresenter(dataManager);
  }
}
