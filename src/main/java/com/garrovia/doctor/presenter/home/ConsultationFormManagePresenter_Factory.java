/*
 * Creates ConsultationFormManagePresenter objects for Dagger. get() routes through
 * provideInstance, which asks the stored Provider for a DataManager and constructs a new presenter
 * on each call. create builds the factory from a provider. newConsultationFormManagePresenter
 * constructs a presenter from a DataManager passed in directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormManagePresenter_Factory implements Factory<ConsultationFormManagePresenter> {
  /**
   * Resolved per get(); the factory itself holds no DataManager.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationFormManagePresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationFormManagePresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationFormManagePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // A distinct presenter is returned every time, with no caching.
    return new ConsultationFormManagePresenter(mDataManagerProvider.get())
      ;
  }

  public static ConsultationFormManagePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {  
    return new ConsultationFormManagePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the Provider; the caller passes the DataManager itself.
   */
  public static ConsultationFormManagePresenter newConsultationFormManagePresenter(
      DataManager mDataManager) {  
    return new ConsultationFormManagePresenter(mDataManager);
  }
}
