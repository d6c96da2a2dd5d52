/*
 * Injects the presenter and DataManager into a PennantFragment's inherited fields, taking each
 * from its provider.
 */
package com.garrovia.doctor.ui.fragment.my;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.PennantFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PennantFragment_MembersInjector implements MembersInjector<PennantFragment> {
  private final Provider<PennantFragPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PennantFragment_MembersInjector(Provider<PennantFragPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that wraps the providers in a new injector without caching anything.
   */
  public static MembersInjector<PennantFragment> create(
      Provider<PennantFragPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PennantFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PennantFragment instance) {
    // Each injection fetches from both providers, presenter first, and sets the fields through
    // BaseFragment_MembersInjector because they are declared on the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
