/*
 * Supplies ConsultationFormPresenter objects to Dagger. get() calls provideInstance, which draws a
 * DataManager from the provider and constructs a presenter on every call. create builds the
 * factory around a provider. newConsultationFormPresenter takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormPresenter_Factory implements Factory<ConsultationFormPresenter> {
  /**
   * Consulted at each get(), never cached as a DataManager.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationFormPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationFormPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationFormPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // Every call builds a separate presenter.
    return new ConsultationFormPresenter(mDataManagerProvider.get())
      ;
  }

  public static ConsultationFormPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {  
    return new ConsultationFormPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds from an existing DataManager with no Provider in between.
   */
  public static ConsultationFormPresenter newConsultationFormPresenter(
      DataManager mDataManager) {  
    return new ConsultationFormPresenter(mDataManager);
  }
}
