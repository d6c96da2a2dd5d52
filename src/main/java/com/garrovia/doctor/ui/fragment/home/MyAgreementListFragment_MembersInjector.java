/*
 * Fills a MyAgreementListFragment's presenter and DataManager fields from two providers, handing
 * the field writes to the static helpers in BaseFragment_MembersInjector.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.MyAgreementListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAgreementListFragment_MembersInjector implements MembersInjector<MyAgreementListFragment> {
  private final Provider<MyAgreementListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyAgreementListFragment_MembersInjector(
      Provider<MyAgreementListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyAgreementListFragment> create(
      Provider<MyAgreementListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyAgreementListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyAgreementListFragment instance) {
    // The presenter is set before the DataManager, and each injection calls get() on both
    // providers again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
