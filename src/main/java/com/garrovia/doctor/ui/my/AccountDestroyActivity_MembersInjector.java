/*
 * Fills in the three fields an AccountDestroyActivity inherits from BaseActivity: the fragment
 * injector, its AccountDestroyPresenter and the DataManager. An instance is made through create,
 * and injectMembers is called for each activity. Each call asks every provider for a value at that
 * moment and writes it with a static setter on BaseActivity_MembersInjector, so the field handling
 * is shared with the other activity injectors.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.AccountDestroyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountDestroyActivity_MembersInjector
    implements MembersInjector<AccountDestroyActivity> {

  /**
   * Providers are held instead of objects so each injection fetches its own values, and the
   * provider controls whether they are shared.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
    mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AccountDestroyPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AccountDestroyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<AccountDestroyPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor.
   */
  public static MembersInjector<AccountDestroyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<AccountDestroyPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AccountDestroyActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(AccountDestroyActivity instance) {
    // Each get() runs just before its setter, so fields are written in the order fragment
    // injector, presenter, data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
