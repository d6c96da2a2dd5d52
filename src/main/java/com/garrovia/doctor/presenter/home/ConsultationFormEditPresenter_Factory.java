/*
 * Provides ConsultationFormEditPresenter objects to Dagger from a DataManager Provider. get()
 * calls provideInstance, which resolves the provider and constructs a presenter on every call, so
 * nothing is shared between results. create wraps a provider in a new factory. The remaining
 * static builder accepts a DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormEditPresenter_Factory implements Factory<ConsultationFormEditPresenter> {
  /**
   * Kept as a Provider so that resolution happens at each get(), not when the factory is built.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationFormEditPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationFormEditPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationFormEditPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // Each call yields a new presenter.
    return new ConsultationFormEditPresenter(mDataManagerProvider.get())
      ;
  }

  public static ConsultationFormEditPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {  
    return new ConsultationFormEditPresenter_Factory(mDataManagerProvider);
  }

  /**
   * For callers that already have a DataManager; no Provider is involved.
   */
  public static ConsultationFormEditPresenter newConsultationFormEditPresenter(
      DataManager mDataManager) {  
    return new ConsultationFormEditPresenter(mDataManager);
  }
}
