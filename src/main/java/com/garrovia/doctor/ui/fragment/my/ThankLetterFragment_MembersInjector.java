/*
 * Dagger members injector that fills a ThankLetterFragment's presenter and data manager. It takes
 * them from its two providers and sets them through the static setters of the base fragment's
 * injector.
 */
package com.garrovia.doctor.ui.fragment.my;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.ThankLetterFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThankLetterFragment_MembersInjector implements MembersInjector<ThankLetterFragment> {
  private final Provider<ThankLetterFragPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ThankLetterFragment_MembersInjector(Provider<ThankLetterFragPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory form of the constructor; each call builds a new injector around the given providers.
   */
  public static MembersInjector<ThankLetterFragment> create(
      Provider<ThankLetterFragPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ThankLetterFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ThankLetterFragment instance) {
    // Each injection calls get() on both providers, so whether instances are shared between
    // fragments depends on how those providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
