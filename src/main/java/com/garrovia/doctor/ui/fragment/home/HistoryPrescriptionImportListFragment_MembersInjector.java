/*
 * Supplies a HistoryPrescriptionImportListFragment with its presenter and DataManager for Dagger.
 * Every injectMembers call asks each stored provider for a value and assigns it through
 * BaseFragment's injector methods.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.HistoryPrescriptionImportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPrescriptionImportListFragment_MembersInjector implements
        MembersInjector<HistoryPrescriptionImportListFragment> {
  /**
   * Providers are held rather than instances, so each injection gets whatever the provider returns
   * at that moment.
   */
  private final Provider<HistoryPrescriptionImportListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public HistoryPrescriptionImportListFragment_MembersInjector(
      Provider<HistoryPrescriptionImportListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<HistoryPrescriptionImportListFragment> create(
      Provider<HistoryPrescriptionImportListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new HistoryPrescriptionImportListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(HistoryPrescriptionImportListFragment instance) {
    // Sets mPresenter, which the fragment's initEventAndData calls; injection has to happen before
    // that method runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
