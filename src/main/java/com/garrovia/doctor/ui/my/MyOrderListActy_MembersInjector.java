/*
 * Gives MyOrderListActy its dependencies. The three providers are stored at construction.
 * injectMembers takes one value from each and passes it to the BaseActivity setters, in this
 * order: fragment injector, presenter, data manager.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyOrderListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyOrderListActy_MembersInjector implements MembersInjector<MyOrderListActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyOrderListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyOrderListActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, 
      Provider<MyOrderListPresenter> mPresenterProvider, 
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor. The providers are not called until
   * injectMembers runs.
   */
  public static MembersInjector<MyOrderListActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, 
      Provider<MyOrderListPresenter> mPresenterProvider, 
      Provider<DataManager> mDataManagerProvider) {
    return new MyOrderListActy_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyOrderListActy instance) {
    // Each injectMembers call reads every provider again. Sharing or creating objects is decided
    // by the providers, not by this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
