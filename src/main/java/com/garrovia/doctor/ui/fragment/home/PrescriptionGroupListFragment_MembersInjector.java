/*
 * Gives a PrescriptionGroupListFragment its presenter and DataManager by passing each stored
 * Provider's result to the BaseFragment field setters. The providers are kept from construction
 * and are read only when injectMembers runs.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrescriptionGroupListFragment_MembersInjector implements MembersInjector<PrescriptionGroupListFragment> {
  private final Provider<PrescriptionGroupListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionGroupListFragment_MembersInjector(
      Provider<PrescriptionGroupListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; nothing is resolved yet.
   */
  public static MembersInjector<PrescriptionGroupListFragment> create(Provider<PrescriptionGroupListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionGroupListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionGroupListFragment instance) {
    // Each injection calls get() again, with the presenter set before the data manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
