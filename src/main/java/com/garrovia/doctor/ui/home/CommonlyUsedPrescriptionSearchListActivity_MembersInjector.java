/*
 * Dagger members injector for the prescription search activity: it holds three providers and, in
 * injectMembers, takes one value from each and passes it to the static setters of
 * BaseActivity_MembersInjector, which fill the fragment injector, presenter and data manager
 * fields declared by BaseActivity.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionSearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonlyUsedPrescriptionSearchListActivity_MembersInjector
    implements MembersInjector<CommonlyUsedPrescriptionSearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<CommonlyUsedPrescriptionSearchListPresenter>
      mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedPrescriptionSearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<CommonlyUsedPrescriptionSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, for use by the generated component.
   */
  public static MembersInjector<CommonlyUsedPrescriptionSearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<CommonlyUsedPrescriptionSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionSearchListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Calls get() on each provider once per injected instance, setting the fragment injector, then
   * the presenter, then the data manager.
   */
  @Override
  public void injectMembers(CommonlyUsedPrescriptionSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
