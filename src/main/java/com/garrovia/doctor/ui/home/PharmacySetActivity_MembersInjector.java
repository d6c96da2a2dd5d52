/*
 * Fills the dependencies PharmacySetActivity inherits from BaseActivity: the fragment injector,
 * its presenter and the data manager. The providers are stored at construction and are asked for
 * values only when injectMembers runs. Each result is then passed to
 * BaseActivity_MembersInjector's setters in that order.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PharmacySetPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PharmacySetActivity_MembersInjector
    implements MembersInjector<PharmacySetActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PharmacySetPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PharmacySetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<PharmacySetPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PharmacySetActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<PharmacySetPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PharmacySetActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PharmacySetActivity instance) {
    // Each get() runs at injection time, so whether the activity receives a shared or a fresh
    // object depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
