/*
 * Supplies EditMedicalNotesPresenter instances to Dagger. get() reads the DataManager Provider on
 * each call and builds a new presenter. create wraps a Provider in a factory, and
 * newEditMedicalNotesPresenter builds a presenter from a DataManager already in hand.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMedicalNotesPresenter_Factory implements Factory<EditMedicalNotesPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public EditMedicalNotesPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EditMedicalNotesPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Calls mDataManagerProvider.get() once per presenter, so the DataManager binding's scope
   * decides whether presenters share one instance.
   */
  public static EditMedicalNotesPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new EditMedicalNotesPresenter(mDataManagerProvider.get());
  }

  public static EditMedicalNotesPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new EditMedicalNotesPresenter_Factory(mDataManagerProvider);
  }

  public static EditMedicalNotesPresenter newEditMedicalNotesPresenter(DataManager mDataManager) {
    return new EditMedicalNotesPresenter(mDataManager);
  }
}
