/*
 * Fills an AddCommonlyUsedPrescriptionActivity's injected members from three providers: a fragment
 * injector, the presenter and the DataManager. The constructor and create only store the
 * providers. Each injectMembers call asks every provider for a value and passes it to the matching
 * BaseActivity_MembersInjector setter, so the fields set are the ones reached through
 * BaseActivity.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AddCommonlyUsedPrescriptionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddCommonlyUsedPrescriptionActivity_MembersInjector implements MembersInjector<AddCommonlyUsedPrescriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AddCommonlyUsedPrescriptionPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AddCommonlyUsedPrescriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AddCommonlyUsedPrescriptionPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AddCommonlyUsedPrescriptionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AddCommonlyUsedPrescriptionPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AddCommonlyUsedPrescriptionActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Calls get() on each provider at injection time, in this order: fragment injector, presenter,
   * data manager. Whether each call returns a new or a shared instance depends on the provider.
   */
  @Override
  public void injectMembers(AddCommonlyUsedPrescriptionActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
