/*
 * Supplies ConsultationFormAddPresenter objects to Dagger. get() delegates to provideInstance,
 * which pulls a DataManager from the stored provider and constructs a new presenter each time.
 * create is the entry point that takes a provider. newConsultationFormAddPresenter builds one from
 * a DataManager already in hand.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormAddPresenter_Factory implements Factory<ConsultationFormAddPresenter> {
  /**
   * Queried once per get(), so each presenter gets whatever DataManager the provider returns at
   * that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationFormAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationFormAddPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationFormAddPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // Nothing is reused between calls; every invocation constructs a separate presenter.
    return new ConsultationFormAddPresenter(mDataManagerProvider.get())
      ;
  }

  public static ConsultationFormAddPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {  
    return new ConsultationFormAddPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Takes the dependency directly instead of through a Provider.
   */
  public static ConsultationFormAddPresenter newConsultationFormAddPresenter(
      DataManager mDataManager) {  
    return new ConsultationFormAddPresenter(mDataManager);
  }
}
