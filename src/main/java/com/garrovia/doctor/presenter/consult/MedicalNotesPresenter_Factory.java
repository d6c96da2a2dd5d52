/*
 * Produces MedicalNotesPresenter objects for Dagger. get() goes through provideInstance and reads
 * the DataManager Provider every time, so each call builds a separate presenter.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalNotesPresenter_Factory implements Factory<MedicalNotesPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MedicalNotesPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MedicalNotesPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MedicalNotesPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MedicalNotesPresenter(mDataManagerProvider.get());
  }

  public static MedicalNotesPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MedicalNotesPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a DataManager, skipping the Provider.
   */
  public static MedicalNotesPresenter newMedicalNotesPresenter(DataManager mDataManager) {
    return new MedicalNotesPresenter(mDataManager);
  }
}
