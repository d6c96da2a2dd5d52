/*
 * Fills the three members PrescriptionResultActivity receives through BaseActivity: the fragment
 * injector, its presenter and the data manager. Each value is taken from its Provider at injection
 * time. The static create method builds the same injector as the constructor.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionResultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrescriptionResultActivity_MembersInjector implements MembersInjector<PrescriptionResultActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PrescriptionResultPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionResultPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PrescriptionResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionResultPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionResultActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionResultActivity instance) {
    // The assignments go through BaseActivity_MembersInjector's static helpers, in this order.
    // Each call to get() happens per injected activity, so each activity receives whatever its
    // provider hands out at that moment.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
