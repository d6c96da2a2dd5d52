/*
 * Fills the BaseActivity fields of MyDeductionActy: the fragment dispatching injector, the
 * deduction presenter and the data manager. The constructor stores three providers. Each
 * injectMembers call gets one value from each provider and passes it, in that order, to the
 * BaseActivity injection helpers.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyDedutionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyDeductionActy_MembersInjector implements MembersInjector<MyDeductionActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter whose coupon request fills the deduction list.
   */
  private final Provider<MyDedutionPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyDeductionActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyDedutionPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that builds an injector from the same three providers as the constructor.
   */
  public static MembersInjector<MyDeductionActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyDedutionPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyDeductionActy_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyDeductionActy instance) {
    // get() runs on each injection, so whether two activities share an instance depends on how the
    // providers are scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
