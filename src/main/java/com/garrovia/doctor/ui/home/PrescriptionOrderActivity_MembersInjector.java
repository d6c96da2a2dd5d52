/*
 * Fills the injected members of a PrescriptionOrderActivity from three providers: a fragment
 * DispatchingAndroidInjector, a PrescriptionOrderPresenter and a DataManager. Construction and
 * create only keep the providers, and values are fetched lazily in injectMembers. Each call to
 * injectMembers passes one value from each provider to the corresponding static setter of
 * BaseActivity_MembersInjector, so the fields being set live on the base activity class.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionOrderPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrescriptionOrderActivity_MembersInjector implements MembersInjector<PrescriptionOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PrescriptionOrderPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionOrderPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PrescriptionOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionOrderPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // This static factory matches the constructor but exposes only the MembersInjector interface.
    return new PrescriptionOrderActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionOrderActivity instance) {
    // The three get() calls run on every injection, in the order fragment injector, presenter,
    // data manager. Whether repeated injections share instances is decided by each provider's
    // binding.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }

}
