/*
 * Fills the three members that ChangePatientInfoActivity inherits from BaseActivity: the fragment
 * injector, the presenter and the DataManager. The constructor and create only store the
 * Providers, so nothing is resolved at that point. injectMembers calls get() on each Provider and
 * passes the result to the matching BaseActivity_MembersInjector setter.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ChangePatientInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds the Providers rather than the values they supply.
 */
public final class ChangePatientInfoActivity_MembersInjector
    implements MembersInjector<ChangePatientInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ChangePatientInfoPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ChangePatientInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ChangePatientInfoPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ChangePatientInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ChangePatientInfoPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ChangePatientInfoActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Each call asks every provider again, so whether the presenter is shared or new depends on how
   * its Provider is scoped.
   */
  @Override
  public void injectMembers(ChangePatientInfoActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
