/*
 * Creates PutIllnessCasePresenter instances for Dagger, drawing DataManager from a stored Provider
 * or taking one passed in directly.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutIllnessCasePresenter_Factory implements Factory<PutIllnessCasePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PutIllnessCasePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PutIllnessCasePresenter get() {
    // Every get() resolves the provider anew and builds a separate presenter; nothing is cached.
    return provideInstance(mDataManagerProvider);
  }

  public static PutIllnessCasePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PutIllnessCasePresenter(mDataManagerProvider.get());
  }

  /**
   * Stores the provider only; construction waits until get() or provideInstance runs.
   */
  public static PutIllnessCasePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PutIllnessCasePresenter_Factory(mDataManagerProvider);
  }

  public static PutIllnessCasePresenter newPutIllnessCasePresenter(DataManager mDataManager) {
    return new PutIllnessCasePresenter(mDataManager);
  }
}
