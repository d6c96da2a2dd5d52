/*
 * Fills a PatientProfileActivity's base-class fields with the fragment injector, its
 * PatientProfilePresenter and the DataManager. The three providers come from the constructor or
 * the static create factory. injectMembers calls get() on each one only at injection time and
 * passes the results to BaseActivity_MembersInjector's static setters.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.PatientProfilePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientProfileActivity_MembersInjector implements MembersInjector<PatientProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PatientProfilePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PatientProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientProfilePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PatientProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientProfilePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PatientProfileActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  /**
   * Each call fetches values from the providers again, so injecting the same activity twice may
   * set different instances, depending on how each provider is scoped.
   */
  @Override
  public void injectMembers(PatientProfileActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
