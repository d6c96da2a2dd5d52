/*
 * Builds PrescriptionReccomendDetailPresenter objects through Dagger's Factory interface from a
 * stored Provider<DataManager>. Each get() goes through provideInstance, which pulls a DataManager
 * from the provider and always returns a newly constructed presenter. create is the static way to
 * obtain this factory for a given provider. newPrescriptionReccomendDetailPresenter skips the
 * provider and uses a DataManager the caller already holds.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionReccomendDetailPresenter_Factory implements Factory<PrescriptionReccomendDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionReccomendDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionReccomendDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionReccomendDetailPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionReccomendDetailPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionReccomendDetailPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionReccomendDetailPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionReccomendDetailPresenter newPrescriptionReccomendDetailPresenter(
      DataManager mDataManager) {
    return new PrescriptionReccomendDetailPresenter(mDataManager);
  }
}
