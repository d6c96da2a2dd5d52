/*
 * Fills the dependencies that RegistActivity inherits from BaseActivity: the fragment injector,
 * the RegistPresenter and the DataManager. The three providers are stored at construction and
 * queried on every injectMembers call. The values are written through
 * BaseActivity_MembersInjector's static setters in that fixed order.
 */
package com.garrovia.doctor.ui.login;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.login.RegistPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegistActivity_MembersInjector
    implements MembersInjector<RegistActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<RegistPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public RegistActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<RegistPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that takes the same three providers as the constructor.
   */
  public static MembersInjector<RegistActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<RegistPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new RegistActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    // get() is called on each injection, so whether an activity receives a new or a shared
    // instance depends on each provider.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(
        instance, mDataManagerProvider.get());
  }
}
