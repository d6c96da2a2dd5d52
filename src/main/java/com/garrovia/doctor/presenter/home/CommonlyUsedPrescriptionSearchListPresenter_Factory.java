/*
 * Builds CommonlyUsedPrescriptionSearchListPresenter objects for Dagger from a Provider of
 * DataManager. get() goes through provideInstance, which asks the provider for a DataManager on
 * every call, so each get() returns a new presenter. create wraps a provider in a factory. The
 * other static method builds a presenter from a DataManager the caller already holds.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonlyUsedPrescriptionSearchListPresenter_Factory implements Factory<CommonlyUsedPrescriptionSearchListPresenter> {
  /**
   * Resolved again on each get(); no DataManager or presenter is cached in this factory.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedPrescriptionSearchListPresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CommonlyUsedPrescriptionSearchListPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static CommonlyUsedPrescriptionSearchListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // A fresh presenter per call: two calls give two distinct objects, even if the provider
    // returns the same DataManager both times.
    return new CommonlyUsedPrescriptionSearchListPresenter(mDataManagerProvider.get())
      ;
  }

  public static CommonlyUsedPrescriptionSearchListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {  
    return new CommonlyUsedPrescriptionSearchListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the Provider, so the caller supplies the DataManager directly.
   */
  public static CommonlyUsedPrescriptionSearchListPresenter newCommonlyUsedPrescriptionSearchListPresenter(
      DataManager mDataManager) {  
    return new CommonlyUsedPrescriptionSearchListPresenter(mDataManager);
  }
}
