/*
 * Fills MyPatientActivity's fragment injector, presenter and data manager from three providers by
 * delegating each to BaseActivity's static injection helpers. Every injectMembers call asks each
 * provider for a value again, so whether the activity gets a new presenter depends on how that
 * provider is scoped.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.MyPatientPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyPatientActivity_MembersInjector implements MembersInjector<MyPatientActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyPatientPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyPatientActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyPatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector as its interface
   * type.
   */
  public static MembersInjector<MyPatientActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyPatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyPatientActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Injects in a fixed order (fragment injector, presenter, data manager), calling each provider's
   * get exactly once per activity.
   */
  @Override
  public void injectMembers(MyPatientActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
