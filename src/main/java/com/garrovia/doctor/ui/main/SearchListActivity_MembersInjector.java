/*
 * Fills the dependency fields that a SearchListActivity inherits from BaseActivity. The injector
 * keeps three providers. injectMembers takes one value from each provider and passes it to the
 * static setters on BaseActivity_MembersInjector, so the activity gets its fragment injector, then
 * SearchListPresenter, then DataManager. The create factory is equivalent to calling the
 * constructor.
 */
package com.garrovia.doctor.ui.main;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.main.SearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchListActivity_MembersInjector implements MembersInjector<SearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Typed to SearchListPresenter, while the setter it feeds is the BaseActivity one, so the
   * activity's presenter field receives this concrete presenter.
   */
  private final Provider<SearchListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SearchListActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(SearchListActivity instance) {
    // Providers are only queried here, so the constructor never triggers creation of any
    // dependency.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
