/*
 * Injects the base-activity members of a LoginOrganizationActy: the fragment dispatching injector,
 * its presenter and the data manager, each taken from a provider given at construction.
 * injectMembers resolves all three providers on every call and passes the values to
 * BaseActivity_MembersInjector's static setters. That is where the mPresenter used by HttpData
 * comes from.
 */
package com.garrovia.doctor.ui.login;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.login.LoginOrganizationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginOrganizationActy_MembersInjector
    implements MembersInjector<LoginOrganizationActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LoginOrganizationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LoginOrganizationActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoginOrganizationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory that only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<LoginOrganizationActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoginOrganizationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LoginOrganizationActy_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(LoginOrganizationActy instance) {
    // Values are fetched in a fixed order: fragment injector, then presenter, then data manager.
    // If a provider throws, the members after it are not set.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
