/*
 * Supplies a CommonlyUsedPrescriptionImportListFragment with its dependencies. create or the
 * constructor stores a presenter provider and a DataManager provider, and injectMembers takes one
 * value from each and sets it through the base fragment's static injector methods. The fragment
 * calls mPresenter in initEventAndData to request categories, so injection has to come before
 * that.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionImportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonlyUsedPrescriptionImportListFragment_MembersInjector implements MembersInjector<CommonlyUsedPrescriptionImportListFragment> {
  private final Provider<CommonlyUsedPrescriptionImportListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedPrescriptionImportListFragment_MembersInjector(
      Provider<CommonlyUsedPrescriptionImportListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CommonlyUsedPrescriptionImportListFragment> create(
      Provider<CommonlyUsedPrescriptionImportListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionImportListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(CommonlyUsedPrescriptionImportListFragment instance) {
    // Each call to injectMembers reads both providers again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
