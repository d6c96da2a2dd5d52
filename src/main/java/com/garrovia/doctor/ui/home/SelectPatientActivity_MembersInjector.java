/*
 * Fills the injected fields of a SelectPatientActivity from three providers: the fragment
 * injector, a SelectPatientPresenter and the DataManager. The constructor only stores the
 * providers. Each injectMembers call asks every provider for a value and passes it to the static
 * setters of BaseActivity_MembersInjector, so the fields written are the ones the base activity
 * declares.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.SelectPatientPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectPatientActivity_MembersInjector implements MembersInjector<SelectPatientActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SelectPatientPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SelectPatientActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SelectPatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SelectPatientActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SelectPatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SelectPatientActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Calls get() on each provider once per injection, in order: fragment injector, presenter, data
   * manager. Whether a call gives a fresh or a shared instance depends on how each provider is
   * bound.
   */
  @Override
  public void injectMembers(SelectPatientActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
