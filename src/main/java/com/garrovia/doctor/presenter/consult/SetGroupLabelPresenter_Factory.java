/*
 * Dagger Factory for SetGroupLabelPresenter. get() delegates to provideInstance, which asks the
 * provider for a DataManager on each call and builds a new presenter, so nothing is cached here.
 * create wraps a provider, and newSetGroupLabelPresenter builds a presenter straight from a
 * DataManager already at hand.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGroupLabelPresenter_Factory implements Factory<SetGroupLabelPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SetGroupLabelPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SetGroupLabelPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SetGroupLabelPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new SetGroupLabelPresenter(mDataManagerProvider.get());
  }

  public static SetGroupLabelPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SetGroupLabelPresenter_Factory(mDataManagerProvider);
  }

  public static SetGroupLabelPresenter newSetGroupLabelPresenter(DataManager mDataManager) {
    return new SetGroupLabelPresenter(mDataManager);
  }
}
