/*
 * Factory that turns a Provider of DataManager into MaterialApplyPresenter objects. Through get()
 * or provideInstance, each presenter receives whatever DataManager the provider returns at that
 * moment.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for MaterialApplyPresenter
 */
public final class MaterialApplyPresenter_Factory implements Factory<MaterialApplyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MaterialApplyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MaterialApplyPresenter get() {
    // No caching: repeated get() calls construct separate presenters.
    return provideInstance(mDataManagerProvider);
  }

  public static MaterialApplyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MaterialApplyPresenter(mDataManagerProvider.get());
  }

  public static MaterialApplyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MaterialApplyPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Lets a caller build the presenter with an explicit DataManager, bypassing the provider.
   */
  public static MaterialApplyPresenter newMaterialApplyPresenter(DataManager mDataManager) {
    return new MaterialApplyPresenter(mDataManager);
  }
}
