/*
 * Dagger Factory that builds EditMenuPresenter from a DataManager provider. get and
 * provideInstance query the provider and construct a new presenter on each call, while
 * newEditMenuPresenter takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMenuPresenter_Factory implements Factory<EditMenuPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public EditMenuPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EditMenuPresenter get() {
    // Nothing is cached: each get() asks the provider again and returns a fresh presenter.
    return provideInstance(mDataManagerProvider);
  }

  public static EditMenuPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new EditMenuPresenter(mDataManagerProvider.get());
  }

  public static EditMenuPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new EditMenuPresenter_Factory(mDataManagerProvider);
  }

  public static EditMenuPresenter newEditMenuPresenter(DataManager dataManager) {
    return new EditMenuPresenter(dataManager);
  }
}
