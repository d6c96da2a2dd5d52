/*
 * Supplies a MyIncomeMonthDetailListFragment with its presenter and DataManager, taking each from
 * a Provider and handing it to the BaseFragment_MembersInjector setters, so the fragment's
 * inherited fields are filled from outside.
 */
package com.garrovia.doctor.ui.fragment.my;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyIncomeMonthDetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIncomeMonthDetailListFragment_MembersInjector implements MembersInjector<MyIncomeMonthDetailListFragment> {
  private final Provider<MyIncomeMonthDetailListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyIncomeMonthDetailListFragment_MembersInjector(
      Provider<MyIncomeMonthDetailListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; nothing is cached, so each call wraps the same
   * two providers in a new injector.
   */
  public static MembersInjector<MyIncomeMonthDetailListFragment> create(
      Provider<MyIncomeMonthDetailListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyIncomeMonthDetailListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyIncomeMonthDetailListFragment instance) {
    // Each injection asks both providers again, presenter first and then the DataManager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
