/*
 * Sets the three BaseActivity fields of a DoctorRankingListActivity from Dagger providers: the
 * fragment dispatching injector, the presenter and the DataManager. The constructor and create
 * only store the providers, and nothing is resolved at that point. Each call to injectMembers
 * calls get() on every provider and passes the result to the static setters in
 * BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.DoctorRankingListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DoctorRankingListActivity_MembersInjector implements MembersInjector<DoctorRankingListActivity> {
  /**
   * Providers are stored instead of values, so get() runs once per injected instance; whether that
   * returns a shared or a new object depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DoctorRankingListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DoctorRankingListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DoctorRankingListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor directly.
   */
  public static MembersInjector<DoctorRankingListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DoctorRankingListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DoctorRankingListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DoctorRankingListActivity instance) {
    // Injection order is fragment injector, then presenter, then data manager, and each get() runs
    // at this call rather than at construction.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
