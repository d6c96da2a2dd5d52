/*
 * Supplies ConsultationInfoPresenter instances to the injection graph. get and provideInstance
 * pull a DataManager from the stored Provider for each new presenter, create wraps a Provider in a
 * factory, and newConsultationInfoPresenter builds a presenter from a DataManager already in hand.
 * Nothing is cached, so each get returns a new presenter.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationInfoPresenter_Factory implements Factory<ConsultationInfoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationInfoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConsultationInfoPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConsultationInfoPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationInfoPresenter(mDataManagerProvider.get());
  }

  public static ConsultationInfoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConsultationInfoPresenter_Factory(mDataManagerProvider);
  }

  public static ConsultationInfoPresenter newConsultationInfoPresenter(DataManager mDataManager) {
    return new ConsultationInfoPresenter(mDataManager);
  }
}
