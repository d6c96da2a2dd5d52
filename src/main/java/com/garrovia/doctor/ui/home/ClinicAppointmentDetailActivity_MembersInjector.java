/*
 * Injects ClinicAppointmentDetailActivity through three Providers: a fragment
 * DispatchingAndroidInjector, the presenter and the DataManager. create and the constructor only
 * store the providers. injectMembers calls get on each one and passes the value to
 * BaseActivity_MembersInjector's static setters, because the target fields are declared on
 * BaseActivity.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ClinicAppointmentDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClinicAppointmentDetailActivity_MembersInjector
    implements MembersInjector<ClinicAppointmentDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the object that BaseActivity stores as mPresenter, which this activity calls for
   * detail, cancel and complete.
   */
  private final Provider<ClinicAppointmentDetailPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ClinicAppointmentDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ClinicAppointmentDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ClinicAppointmentDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ClinicAppointmentDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentDetailActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ClinicAppointmentDetailActivity instance) {
    // Each call takes one value from its provider; the three fields are set in this order.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
