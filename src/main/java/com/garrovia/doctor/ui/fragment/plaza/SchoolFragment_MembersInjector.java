/*
 * Fills a SchoolFragment's inherited presenter and data manager fields through the BaseFragment
 * injection helpers. It takes a value from each provider on every injectMembers call. create is a
 * static factory that does the same as the constructor.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.SchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolFragment_MembersInjector implements MembersInjector<SchoolFragment> {
  private final Provider<SchoolPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SchoolFragment_MembersInjector(
      Provider<SchoolPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SchoolFragment> create(
      Provider<SchoolPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SchoolFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SchoolFragment instance) {
    // Each get() runs at injection time, so the providers' own scoping decides whether fragments
    // share an instance. The presenter is set before the data manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
