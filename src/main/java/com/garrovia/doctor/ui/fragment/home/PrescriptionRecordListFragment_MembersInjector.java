/*
 * Fills a PrescriptionRecordListFragment's injected fields. Each injectMembers call takes one
 * fresh value from each provider, the presenter and the DataManager, and hands them to the
 * BaseFragment injection helpers, which set the fields the fragment inherits.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionRecordListFragment_MembersInjector
    implements MembersInjector<PrescriptionRecordListFragment> {
  private final Provider<PrescriptionRecordListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionRecordListFragment_MembersInjector(
      Provider<PrescriptionRecordListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that wraps the same two providers the constructor takes.
   */
  public static MembersInjector<PrescriptionRecordListFragment> create(
      Provider<PrescriptionRecordListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionRecordListFragment_MembersInjector(
        mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionRecordListFragment instance) {
    // The presenter is set before the DataManager; each value comes from its provider's get at
    // injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
