/*
 * Lets Dagger fill a ConsultationFormTitleLibraryListFragment's fields. It holds one provider for
 * the presenter and one for the DataManager, and injectMembers hands a fresh value from each to
 * the BaseFragment injector helpers.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ConsultationFormTitleLibraryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationFormTitleLibraryListFragment_MembersInjector
    implements MembersInjector<ConsultationFormTitleLibraryListFragment> {
  /**
   * Supplies the presenter that ends up in the fragment's mPresenter field each time injectMembers
   * runs.
   */
  private final Provider<ConsultationFormTitleLibraryListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationFormTitleLibraryListFragment_MembersInjector(
      Provider<ConsultationFormTitleLibraryListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ConsultationFormTitleLibraryListFragment> create(
      Provider<ConsultationFormTitleLibraryListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsultationFormTitleLibraryListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConsultationFormTitleLibraryListFragment instance) {
    // Both providers are queried on every call, so a fragment injected twice gets whatever each
    // provider returns the second time; the presenter is set before the DataManager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
