/*
 * Fills a MyPrescriptionListFragment's dependencies by taking one instance from each Provider and
 * setting it through BaseFragment_MembersInjector's presenter and data-manager setters.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.MyPrescriptionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPrescriptionListFragment_MembersInjector implements MembersInjector<MyPrescriptionListFragment> {
  private final Provider<MyPrescriptionListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyPrescriptionListFragment_MembersInjector(
      Provider<MyPrescriptionListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyPrescriptionListFragment> create(
      Provider<MyPrescriptionListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Static factory that does the same as the constructor.
    return new MyPrescriptionListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);}

  @Override
  public void injectMembers(MyPrescriptionListFragment instance) {
    // The providers are queried on each call, so whether instances are shared depends on how those
    // providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
