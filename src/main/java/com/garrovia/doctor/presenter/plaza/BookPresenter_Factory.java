/*
 * Supplies BookPresenter objects to Dagger from a Provider of DataManager. get hands off to
 * provideInstance, which pulls a DataManager from the provider on every call, so each get builds a
 * new presenter. newBookPresenter skips the provider when a DataManager is already in hand.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPresenter_Factory implements Factory<BookPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BookPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BookPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static BookPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read here rather than in the constructor, so each presenter gets whatever
    // DataManager the provider returns at that moment.
    return new BookPresenter(mDataManagerProvider.get());
  }

  public static BookPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BookPresenter_Factory(mDataManagerProvider);
  }

  public static BookPresenter newBookPresenter(DataManager mDataManager) {
    return new BookPresenter(mDataManager);
  }
}
