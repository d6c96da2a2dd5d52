/*
 * Fills an activity's dependencies from three providers. The constructor or create stores the
 * providers. Each injectMembers call then takes one value from each provider and passes it to
 * BaseActivity_MembersInjector's static setters, which assign the fields declared on the base
 * activity.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.UserSettingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserSettingActivity_MembersInjector
    implements MembersInjector<UserSettingActivity> {
  /**
   * Supplies the fragment injector that the base activity holds.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter that UserSettingActivity calls as mPresenter.
   */
  private final Provider<UserSettingPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public UserSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<UserSettingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<UserSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<UserSettingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Static factory taking the same arguments, in the same order, as the constructor.
    return new UserSettingActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(UserSettingActivity instance) {
    // Each get call asks its provider for a value at injection time, so whether instances are
    // shared depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
