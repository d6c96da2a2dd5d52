/*
 * Dagger members injector that fills a BaseFragment's presenter and DataManager fields from two
 * providers. create builds the injector, and injectMembers asks each provider for a value and
 * passes it to the matching static setter. The static setters assign the fields directly, so they
 * can also be used on their own for a single field.
 */
package com.garrovia.doctor.base.fragment;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.core.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends AbstractPresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static <T extends AbstractPresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // The presenter is set before the DataManager; each get() hands back whatever the provider's
    // binding supplies.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static <T extends AbstractPresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends AbstractPresenter> void injectMDataManager(BaseFragment<T> instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
