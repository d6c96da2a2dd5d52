/*
 * Produces MyAgreementListPresenter objects for Dagger from a Provider of DataManager. create
 * builds the factory, get() and provideInstance pull a DataManager from the provider per instance,
 * and newMyAgreementListPresenter accepts one directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for MyAgreementListPresenter
 */
public final class MyAgreementListPresenter_Factory implements Factory<MyAgreementListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyAgreementListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyAgreementListPresenter get() {
    // Every call yields a fresh presenter; nothing is shared between results.
    return provideInstance(mDataManagerProvider);
  }

  public static MyAgreementListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyAgreementListPresenter(mDataManagerProvider.get());
  }

  public static MyAgreementListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyAgreementListPresenter_Factory(mDataManagerProvider);
  }

  public static MyAgreementListPresenter newMyAgreementListPresenter(DataManager mDataManager) {
    return new MyAgreementListPresenter(mDataManager);
  }
}
