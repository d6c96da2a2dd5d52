/*
 * Fills the injected members of an AllPrescriptionImportSearchListActivity: the fragment
 * dispatching injector, an AllPrescriptionImportSearchListPresenter and the DataManager. The three
 * providers are fixed at construction, either directly or through create. injectMembers then hands
 * one value from each to the matching static setter in BaseActivity_MembersInjector. Because those
 * fields belong to BaseActivity, the injected presenter becomes the mPresenter that HttpData uses
 * for list requests.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AllPrescriptionImportSearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllPrescriptionImportSearchListActivity_MembersInjector implements MembersInjector<AllPrescriptionImportSearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AllPrescriptionImportSearchListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AllPrescriptionImportSearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AllPrescriptionImportSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static counterpart of the constructor with the same three providers.
   */
  public static MembersInjector<AllPrescriptionImportSearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AllPrescriptionImportSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AllPrescriptionImportSearchListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AllPrescriptionImportSearchListActivity instance) {
    // The fragment injector is set first, then the presenter, then the DataManager. Each get()
    // runs on every call, so whether a fresh or a shared object arrives is up to the provider.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
