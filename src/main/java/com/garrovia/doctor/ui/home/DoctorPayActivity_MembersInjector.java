/*
 * Fills a DoctorPayActivity's injected fields by taking one value from each of three stored
 * providers and handing it to the matching static setter on BaseActivity_MembersInjector. The
 * providers are fixed at construction, either directly or through create, and are asked for a
 * value again on every injectMembers call. Whether the same presenter or DataManager comes back
 * each time depends on how those providers are scoped, not on this class.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.DoctorPayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DoctorPayActivity_MembersInjector
    implements MembersInjector<DoctorPayActivity> {
  /**
   * Kept as a Provider rather than a resolved value, so the fragment dispatcher is only built when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DoctorPayPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DoctorPayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<DoctorPayPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DoctorPayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<DoctorPayPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
     return new DoctorPayActivity_MembersInjector(
      mFragmentDispatchingAndroidInjectorProvider,
      mPresenterProvider,
      mDataManagerProvider);
  }

  /**
   * get() is called once per provider, in the order fragment injector, presenter, DataManager. If
   * one provider throws, the later fields stay unassigned.
   */
  @Override
  public void injectMembers(DoctorPayActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());

    BaseActivity_MembersInjector.injectMPresenter(instance,
    mPresenterProvider.get());

    BaseActivity_MembersInjector.injectMDataManager(
        instance, mDataManagerProvider.get());    
  }
}
