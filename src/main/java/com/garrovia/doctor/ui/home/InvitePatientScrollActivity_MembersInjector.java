/*
 * Injects the three members that InvitePatientScrollActivity inherits from BaseActivity: a
 * fragment injector, its presenter and a DataManager. Each value is taken from its Provider when
 * injectMembers runs, not when the injector is built. The writes go through
 * BaseActivity_MembersInjector because the fields belong to the base class.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.InvitePatientPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InvitePatientScrollActivity_MembersInjector
    implements MembersInjector<InvitePatientScrollActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<InvitePatientPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public InvitePatientScrollActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InvitePatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<InvitePatientScrollActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InvitePatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new InvitePatientScrollActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(InvitePatientScrollActivity instance) {
    // Each call asks every provider for a value once, so whether two activities share an instance
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
