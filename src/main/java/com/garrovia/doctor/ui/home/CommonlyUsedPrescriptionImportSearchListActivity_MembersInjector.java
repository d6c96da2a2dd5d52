/*
 * Dagger MembersInjector for the prescription search activity. It holds three Providers and, when
 * asked to inject an instance, takes one value from each and passes it to the static inject
 * methods of BaseActivity_MembersInjector for the fragment dispatching injector, the presenter and
 * the DataManager.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionImportSearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonlyUsedPrescriptionImportSearchListActivity_MembersInjector implements MembersInjector<CommonlyUsedPrescriptionImportSearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<CommonlyUsedPrescriptionImportSearchListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched only in injectMembers.
   */
  public CommonlyUsedPrescriptionImportSearchListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<CommonlyUsedPrescriptionImportSearchListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<CommonlyUsedPrescriptionImportSearchListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<CommonlyUsedPrescriptionImportSearchListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionImportSearchListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Calls each Provider.get() once per injection, so whether two activities share a presenter
   * depends on that provider's binding; the setters run in the order fragment injector, presenter,
   * DataManager.
   */
  @Override
  public void injectMembers(CommonlyUsedPrescriptionImportSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
