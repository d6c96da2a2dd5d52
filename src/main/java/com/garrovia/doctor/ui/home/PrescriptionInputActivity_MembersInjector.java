/*
 * Fills the injected members of a PrescriptionInputActivity from three providers: a fragment
 * DispatchingAndroidInjector, a PrescriptionInputPresenter and a DataManager. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. Each call to
 * injectMembers pulls one value from each provider and hands it to the matching static setter in
 * BaseActivity_MembersInjector, so the fields being set belong to the base activity type.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionInputPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrescriptionInputActivity_MembersInjector implements MembersInjector<PrescriptionInputActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PrescriptionInputPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionInputActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionInputPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PrescriptionInputActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionInputPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // This static factory is equivalent to the constructor but returns the interface type.
    return new PrescriptionInputActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionInputActivity instance) {
    // Each call invokes get() afresh, so whether injecting twice yields the same presenter or a
    // new one depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }

}
