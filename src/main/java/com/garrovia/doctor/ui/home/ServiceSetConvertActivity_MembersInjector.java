/*
 * Fills the three dependencies that ServiceSetConvertActivity takes from BaseActivity. The
 * constructor and the static create method only store the providers. injectMembers reads each
 * provider once per activity and passes the value to the matching BaseActivity_MembersInjector
 * helper.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ServiceSetConvertPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceSetConvertActivity_MembersInjector implements MembersInjector<ServiceSetConvertActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ServiceSetConvertPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ServiceSetConvertActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ServiceSetConvertPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<ServiceSetConvertActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ServiceSetConvertPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceSetConvertActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ServiceSetConvertActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
