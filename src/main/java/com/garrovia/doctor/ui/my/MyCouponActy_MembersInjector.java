/*
 * Fills the BaseActivity fields of MyCouponActy: the fragment dispatching injector, the coupon
 * presenter and the data manager. The three providers are kept from construction, and each
 * injectMembers call takes one value from each provider. It then hands them, in that order, to the
 * BaseActivity injection helpers.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyCouponPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCouponActy_MembersInjector implements MembersInjector<MyCouponActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter whose coupon request loads the screen's list.
   */
  private final Provider<MyCouponPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyCouponActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyCouponPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that builds an injector from the same three providers as the constructor.
   */
  public static MembersInjector<MyCouponActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyCouponPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new MyCouponActy_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyCouponActy instance) {
    // Each injection calls get() again, so whether instances are shared depends on the providers'
    // scope.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
