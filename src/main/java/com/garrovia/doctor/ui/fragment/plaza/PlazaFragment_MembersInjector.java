/*
 * Fills PlazaFragment's inherited fields. Each injectMembers call takes a value from the presenter
 * provider and the DataManager provider and passes it to BaseFragment's injection helpers.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.PlazaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlazaFragment_MembersInjector implements MembersInjector<PlazaFragment> {
  private final Provider<PlazaPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PlazaFragment_MembersInjector(Provider<PlazaPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  // Static factory that wraps the constructor.
  public static MembersInjector<PlazaFragment> create(
      Provider<PlazaPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PlazaFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PlazaFragment instance) {
    // The presenter is set before the DataManager. Each call uses new provider values, so what is
    // injected depends on each provider's scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
