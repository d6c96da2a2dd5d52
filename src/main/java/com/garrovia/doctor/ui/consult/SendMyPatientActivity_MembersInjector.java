/*
 * Fills the fields that SendMyPatientActivity inherits from BaseActivity, using three providers
 * held by this injector. The constructor and create only store the providers. Each call to
 * injectMembers asks every provider for a value and passes it to the matching static setter on
 * BaseActivity_MembersInjector. The setters run in a fixed order: fragment injector, then
 * presenter, then data manager.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.SendMyPatientPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so one injector can serve any number of activity instances.
 */
public final class SendMyPatientActivity_MembersInjector implements MembersInjector<SendMyPatientActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SendMyPatientPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SendMyPatientActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SendMyPatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<SendMyPatientActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SendMyPatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SendMyPatientActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SendMyPatientActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter or data
    // manager depends on how each provider is bound.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }

}
