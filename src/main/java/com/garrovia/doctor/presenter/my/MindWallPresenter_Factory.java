/*
 * Dagger factory for MindWallPresenter that pulls a DataManager from its Provider whenever a
 * presenter is requested.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindWallPresenter_Factory implements Factory<MindWallPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MindWallPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MindWallPresenter get() {
    // No instance is retained, so each call produces a new MindWallPresenter.
    return provideInstance(mDataManagerProvider);
  }

  public static MindWallPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The DataManager comes from the stored provider at the moment of construction.
    return new MindWallPresenter(mDataManagerProvider.get());
  }

  public static MindWallPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // This wraps the provider in a factory and defers creating any presenter until get().
    return new MindWallPresenter_Factory(mDataManagerProvider);
  }

  public static MindWallPresenter newMindWallPresenter(DataManager mDataManager) {
    return new MindWallPresenter(mDataManager);
  }
}
