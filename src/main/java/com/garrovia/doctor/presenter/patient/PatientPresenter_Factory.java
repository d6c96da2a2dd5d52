/*
 * Dagger Factory for PatientPresenter. Each get() reads a DataManager from the held Provider and
 * returns a newly built presenter, so callers never share an instance through it. create wraps a
 * provider in a new factory, and newPatientPresenter constructs a presenter from a DataManager
 * given directly.
 */
package com.garrovia.doctor.presenter.patient;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientPresenter_Factory implements Factory<PatientPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PatientPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PatientPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PatientPresenter(mDataManagerProvider.get());
  }

  public static PatientPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PatientPresenter_Factory(mDataManagerProvider);
  }

  public static PatientPresenter newPatientPresenter(DataManager mDataManager) {
    return new PatientPresenter(mDataManager);
  }
}
