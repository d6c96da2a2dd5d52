/*
 * Supplies a DoctorDataEditActivity with its base class's fragment dispatching injector, its
 * DoctorDataEditPresenter and the DataManager. Every injectMembers call fetches each value from
 * its provider and hands it to the base-class helper that writes the field. The presenter the edit
 * screen uses is therefore whatever its provider returns at that moment.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.DoctorDataEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DoctorDataEditActivity_MembersInjector implements MembersInjector<DoctorDataEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DoctorDataEditPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DoctorDataEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DoctorDataEditPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<DoctorDataEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DoctorDataEditPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DoctorDataEditActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DoctorDataEditActivity instance) {
    // The dispatching injector, presenter and data manager are written in that order each time.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
