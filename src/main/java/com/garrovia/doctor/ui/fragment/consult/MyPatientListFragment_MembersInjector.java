/*
 * Supplies a `MyPatientListFragment` with its presenter and data manager. On each `injectMembers`
 * call, it takes one value from each provider and passes it to the base fragment's injection
 * setters, presenter first. `create` is a plain factory that forwards the two providers to the
 * constructor.
 */
package com.garrovia.doctor.ui.fragment.consult;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.MyPatientListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPatientListFragment_MembersInjector
    implements MembersInjector<MyPatientListFragment> {
  private final Provider<MyPatientListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyPatientListFragment_MembersInjector(
      Provider<MyPatientListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyPatientListFragment> create(
      Provider<MyPatientListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyPatientListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyPatientListFragment instance) {
    // The presenter is injected before the data manager; each call asks the providers again
    // instead of reusing an earlier value.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
