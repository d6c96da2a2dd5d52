/*
 * Supplies MyBonusActy with its fragment injector, presenter and DataManager. Each is taken from
 * its Provider when injectMembers runs and written through BaseActivity_MembersInjector's static
 * setters. create is a static factory that does the same as the constructor. Every injectMembers
 * call calls get() on each provider again, so instance reuse depends on how each provider is
 * bound.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyBonusPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyBonusActy_MembersInjector implements MembersInjector<MyBonusActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyBonusPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyBonusActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyBonusPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyBonusActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyBonusPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyBonusActy_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyBonusActy instance) {
    // The order is fragment injector, then presenter, then DataManager. Each value is obtained
    // from its provider at this moment.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
