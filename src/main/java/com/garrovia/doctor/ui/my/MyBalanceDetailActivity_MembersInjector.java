/*
 * Supplies MyBalanceDetailActivity with its fragment injector, presenter and DataManager. Each
 * value is pulled from its Provider when injectMembers runs and written through
 * BaseActivity_MembersInjector's static setters. create is a static factory that does the same as
 * the constructor. Every injectMembers call invokes get() on each provider again, so whether the
 * same instances are reused depends on how each provider is bound.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyBalanceDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyBalanceDetailActivity_MembersInjector
    implements MembersInjector<MyBalanceDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyBalanceDetailPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyBalanceDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyBalanceDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyBalanceDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyBalanceDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyBalanceDetailActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyBalanceDetailActivity instance) {
    // Fills the fragment injector first, then the presenter, then the DataManager. Each value is
    // fetched at injection time, not when this injector is built.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
