/*
 * Fills the three members that InviteDoctorActivity inherits from BaseActivity (fragment injector,
 * presenter and data manager). The constructor and create only store the providers. Each
 * injectMembers call then pulls a value from every provider and writes it through
 * BaseActivity_MembersInjector's static setters.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.InviteDoctorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InviteDoctorActivity_MembersInjector implements MembersInjector<InviteDoctorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<InviteDoctorPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public InviteDoctorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InviteDoctorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<InviteDoctorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InviteDoctorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new InviteDoctorActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(InviteDoctorActivity instance) {
    // The fields belong to BaseActivity, so this class delegates to the base class's setters
    // instead of assigning them directly.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
