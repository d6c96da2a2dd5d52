/*
 * Fills the injected members of a LoginInfomationActivity from three providers: the fragment
 * dispatching injector, the screen's presenter and the data manager. Each injectMembers call asks
 * every provider for a value and hands it to BaseActivity_MembersInjector, which sets the matching
 * base-class field. That is how mPresenter gets set before the finish button uses it.
 */
package com.garrovia.doctor.ui.login;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.login.LoginInfomationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginInfomationActivity_MembersInjector
    implements MembersInjector<LoginInfomationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LoginInfomationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LoginInfomationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoginInfomationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor. The providers are only stored here and are not
   * resolved until injectMembers runs.
   */
  public static MembersInjector<LoginInfomationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoginInfomationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LoginInfomationActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(LoginInfomationActivity instance) {
    // get() is called on every injection, so a provider that creates new objects gives each
    // activity instance its own presenter.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
