/*
 * Gives MyIncomeMonthDetailActivity its dependencies. The three providers are stored at
 * construction. injectMembers takes one value from each and passes it to the BaseActivity setters,
 * in this order: fragment injector, presenter, data manager.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyIncomeMonthDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyIncomeMonthDetailActivity_MembersInjector implements MembersInjector<MyIncomeMonthDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyIncomeMonthDetailPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyIncomeMonthDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, 
      Provider<MyIncomeMonthDetailPresenter> mPresenterProvider, 
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor. The providers are only stored here;
   * nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<MyIncomeMonthDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, 
      Provider<MyIncomeMonthDetailPresenter> mPresenterProvider, 
      Provider<DataManager> mDataManagerProvider) {
    return new MyIncomeMonthDetailActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyIncomeMonthDetailActivity instance) {
    // Every injectMembers call asks each provider again. Whether the activity gets a shared object
    // or a new one is decided by the provider, not by this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
