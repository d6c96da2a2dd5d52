/*
 * Dagger Factory that creates CommonlyUsedDrugClassifyPresenter objects from a DataManager
 * provider, one new presenter for every get() call, plus static helpers that build the factory
 * from a provider or a presenter from a DataManager already in hand.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonlyUsedDrugClassifyPresenter_Factory implements Factory<CommonlyUsedDrugClassifyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedDrugClassifyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CommonlyUsedDrugClassifyPresenter get() {
    // provideInstance is static, so this instance method and direct static calls share the same
    // construction path.
    return provideInstance(mDataManagerProvider);
  }

  public static CommonlyUsedDrugClassifyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedDrugClassifyPresenter(mDataManagerProvider.get());
  }

  public static CommonlyUsedDrugClassifyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedDrugClassifyPresenter_Factory(mDataManagerProvider);
  }

  public static CommonlyUsedDrugClassifyPresenter newCommonlyUsedDrugClassifyPresenter(DataManager mDataManager) {
    return new CommonlyUsedDrugClassifyPresenter(mDataManager);
  }
}
