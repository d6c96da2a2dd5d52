/*
 * Fills a SetIncomePasswordActivity's injected members through BaseActivity_MembersInjector's
 * setters. The constructor or create only stores three providers, for the fragment dispatching
 * injector, the presenter and the DataManager. Each injectMembers call asks every provider for a
 * value once and hands it to the matching setter, so values are fetched at injection time and not
 * when the injector is made.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.SetIncomePasswordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SetIncomePasswordActivity_MembersInjector implements MembersInjector<SetIncomePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SetIncomePasswordPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public SetIncomePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SetIncomePasswordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<SetIncomePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SetIncomePasswordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SetIncomePasswordActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  /**
   * Sets the fragment injector, then the presenter, then the DataManager; whether each get returns
   * a shared or a new object depends on the provider passed in.
   */
  @Override
  public void injectMembers(SetIncomePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
