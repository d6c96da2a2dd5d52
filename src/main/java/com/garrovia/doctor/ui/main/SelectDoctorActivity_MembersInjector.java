/*
 * Fills the dependency fields that a SelectDoctorActivity inherits from BaseActivity. Three
 * providers are stored at construction. Each injectMembers call pulls one value from each and
 * passes it to the matching static setter on BaseActivity_MembersInjector: fragment injector
 * first, then SelectDoctorPresenter, then DataManager. create offers a static way to build the
 * same injector.
 */
package com.garrovia.doctor.ui.main;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.main.SelectDoctorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectDoctorActivity_MembersInjector implements MembersInjector<SelectDoctorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter the activity later uses for the doctor list and submit requests,
   * through the base class presenter field.
   */
  private final Provider<SelectDoctorPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SelectDoctorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SelectDoctorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SelectDoctorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SelectDoctorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SelectDoctorActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(SelectDoctorActivity instance) {
    // Each provider is read once per injection, and the order below is the order in which the
    // fields are set.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
