/*
 * Fills PlazaListFragment's inherited fields. Each injectMembers call takes a value from the
 * PlazaListPresenter provider and the DataManager provider and passes it to BaseFragment's
 * injection helpers, so the fragment's presenter is a PlazaListPresenter.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.PlazaListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlazaListFragment_MembersInjector implements MembersInjector<PlazaListFragment> {
  private final Provider<PlazaListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PlazaListFragment_MembersInjector(Provider<PlazaListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  // Static factory that wraps the constructor.
  public static MembersInjector<PlazaListFragment> create(
      Provider<PlazaListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PlazaListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PlazaListFragment instance) {
    // The presenter is set before the DataManager, using new provider values on each call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
