/*
 * Dagger Factory that builds EditDrugPresenter from a DataManager provider. get and
 * provideInstance query the provider and construct a new presenter on each call, while
 * newEditDrugPresenter skips the provider and takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDrugPresenter_Factory implements Factory<EditDrugPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public EditDrugPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EditDrugPresenter get() {
    // No caching happens here: each get() asks the provider again and returns a fresh presenter.
    return provideInstance(mDataManagerProvider);
  }

  public static EditDrugPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new EditDrugPresenter(mDataManagerProvider.get());
  }

  public static EditDrugPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new EditDrugPresenter_Factory(mDataManagerProvider);
  }

  public static EditDrugPresenter newEditDrugPresenter(DataManager dataManager) {
    return new EditDrugPresenter(dataManager);
  }
}
