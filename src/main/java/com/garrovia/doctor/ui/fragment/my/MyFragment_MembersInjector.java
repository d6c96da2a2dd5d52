/*
 * Dagger members injector that fills a MyFragment's presenter and data manager from two providers.
 * create() or the constructor stores the providers, and each injectMembers call pulls one fresh
 * value from each provider and assigns it through the base fragment's injector helpers.
 */
package com.garrovia.doctor.ui.fragment.my;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyFragment_MembersInjector(
      Provider<MyPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Both values are assigned through BaseFragment_MembersInjector's static helpers rather than
    // directly, and each call asks its provider for a value again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
