/*
 * Lets Dagger fill a DailySigninFragment's presenter and DataManager fields. The two providers are
 * stored at construction, and injectMembers passes a value from each to BaseFragment's injector
 * helpers.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.DailySigninPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailySigninFragment_MembersInjector
    implements MembersInjector<DailySigninFragment> {
  /**
   * Source of the presenter assigned to the fragment's mPresenter field.
   */
  private final Provider<DailySigninPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DailySigninFragment_MembersInjector(Provider<DailySigninPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<DailySigninFragment> create(
      Provider<DailySigninPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DailySigninFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DailySigninFragment instance) {
    // Each call pulls new values from both providers, presenter first, then the DataManager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
