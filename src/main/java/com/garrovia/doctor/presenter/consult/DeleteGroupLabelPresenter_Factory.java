/*
 * Supplies DeleteGroupLabelPresenter instances by pulling a DataManager from the stored Provider
 * on every get and constructing a new presenter. Static create and newDeleteGroupLabelPresenter
 * helpers serve callers that hold a provider or a DataManager.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGroupLabelPresenter_Factory implements Factory<DeleteGroupLabelPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DeleteGroupLabelPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeleteGroupLabelPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DeleteGroupLabelPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // No caching happens here, so two get calls give two distinct presenters.
    return new DeleteGroupLabelPresenter(mDataManagerProvider.get());
  }

  public static DeleteGroupLabelPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DeleteGroupLabelPresenter_Factory(mDataManagerProvider);
  }

  public static DeleteGroupLabelPresenter newDeleteGroupLabelPresenter(DataManager mDataManager) {
    return new DeleteGroupLabelPresenter(mDataManager);
  }
}
