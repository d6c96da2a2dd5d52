/*
 * Gives a PrescriptionDraftActivity its dependencies through Dagger's MembersInjector interface.
 * The three providers are fixed when the object is built. Each injectMembers call asks every
 * provider for a value and passes it to the matching static setter of
 * BaseActivity_MembersInjector, so the activity's inherited fields are filled by the base class's
 * own setters.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionDraftPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrescriptionDraftActivity_MembersInjector
    implements MembersInjector<PrescriptionDraftActivity> {
  /**
   * Providers are stored instead of values, so each injection gets whatever instance the provider
   * returns at that call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PrescriptionDraftPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionDraftActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionDraftPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only calls the constructor, passing the three providers in the same order.
   */
  public static MembersInjector<PrescriptionDraftActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionDraftPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionDraftActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionDraftActivity instance) {
    // Values are set in a fixed order: the fragment injector, then the presenter, then the data
    // manager. Each one goes through a shared BaseActivity_MembersInjector helper.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
