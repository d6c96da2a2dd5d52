/*
 * Supplies a CommonlyUsedDrugClassifyActivity with its three BaseActivity dependencies: a fragment
 * injector, its presenter and the DataManager. The constructor and create only store three
 * Providers. injectMembers later pulls one value from each and writes it through
 * BaseActivity_MembersInjector's static setters, so nothing is fetched until injectMembers runs.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.CommonlyUsedDrugClassifyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonlyUsedDrugClassifyActivity_MembersInjector implements MembersInjector<CommonlyUsedDrugClassifyActivity> {
  /**
   * Each Provider is read once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<CommonlyUsedDrugClassifyPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedDrugClassifyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CommonlyUsedDrugClassifyPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CommonlyUsedDrugClassifyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CommonlyUsedDrugClassifyPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Static factory with the same effect as calling the constructor.
    return new CommonlyUsedDrugClassifyActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(CommonlyUsedDrugClassifyActivity instance) {
    // get() is called at injection time, so whether the activity receives a shared or a fresh
    // presenter depends on how the Provider is bound, not on this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
