/*
 * Fills the dependency fields of a LoginCertificationActy from three providers held for the
 * injector's lifetime. injectMembers asks each provider for a value and hands it to the static
 * setters of BaseActivity_MembersInjector, so the fields it writes are those of the base activity.
 * The presenter value is a LoginCertificationPresenter passed through the base presenter setter.
 * The order is fragment injector, presenter, data manager.
 */
package com.garrovia.doctor.ui.login;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.login.LoginCertificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginCertificationActy_MembersInjector implements MembersInjector<LoginCertificationActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LoginCertificationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LoginCertificationActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoginCertificationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Same result as calling the constructor directly; it exists as a static entry point taking the
   * same three providers.
   */
  public static MembersInjector<LoginCertificationActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoginCertificationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LoginCertificationActy_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(LoginCertificationActy instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
