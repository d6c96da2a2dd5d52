/*
 * Gives a MyDynamicListFragment its presenter and data manager through two Dagger providers. The
 * constructor and the static create method only store the providers. injectMembers calls get() on
 * each provider when injection happens and passes the results to the BaseFragment field setters,
 * presenter first and data manager second. Because it asks again each time, whether instances are
 * shared depends on how the providers are scoped.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.MyDynamicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicListFragment_MembersInjector implements MembersInjector<MyDynamicListFragment> {
  private final Provider<MyDynamicListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyDynamicListFragment_MembersInjector(Provider<MyDynamicListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyDynamicListFragment> create(
      Provider<MyDynamicListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyDynamicListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyDynamicListFragment instance) {
    // The presenter is set before the data manager, so a failing presenter provider leaves the
    // data manager unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
