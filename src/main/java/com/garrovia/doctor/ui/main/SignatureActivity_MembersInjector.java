/*
 * Fills the three fields that SignatureActivity inherits from BaseActivity: the fragment injector,
 * the SignaturePresenter and the DataManager. It takes their values from the providers it received
 * at construction. injectMembers calls get() on each provider every time it runs and hands the
 * value to BaseActivity_MembersInjector's static setters. It has to run before the activity uses
 * mPresenter, as initEventAndData does when it requests credentials.
 */
package com.garrovia.doctor.ui.main;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.main.SignaturePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SignaturePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SignatureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SignaturePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are held, not read,
   * until injectMembers runs.
   */
  public static MembersInjector<SignatureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<SignaturePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SignatureActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    // Fields are set in a fixed order, fragment injector, then presenter, then data manager, each
    // from one get() call on its provider.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
