/*
 * Provides a CommonlyUsedPharmacyActivity with the fragment injector, presenter and DataManager
 * that BaseActivity declares. The constructor and create only keep the three Providers.
 * injectMembers then calls get() on each, in that order, and hands the values to
 * BaseActivity_MembersInjector's static setters, so the activity's presenter is in place only
 * after injectMembers has run on it.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.CommonlyUsedPharmacyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonlyUsedPharmacyActivity_MembersInjector implements MembersInjector<CommonlyUsedPharmacyActivity> {
  /**
   * Provider fields are read again on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<CommonlyUsedPharmacyPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedPharmacyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CommonlyUsedPharmacyPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CommonlyUsedPharmacyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CommonlyUsedPharmacyPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Static factory with the same effect as the constructor.
    return new CommonlyUsedPharmacyActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(CommonlyUsedPharmacyActivity instance) {
    // Each injection asks the Providers again, so two injected instances get shared or separate
    // objects depending on the bindings.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
