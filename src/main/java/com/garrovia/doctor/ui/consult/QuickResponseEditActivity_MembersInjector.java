/*
 * Fills the BaseActivity fields of a QuickResponseEditActivity, namely its fragment injector,
 * presenter and data manager, from three providers held since construction. injectMembers fetches
 * one value from each provider per call and hands it to the matching static setter in
 * BaseActivity_MembersInjector. The injected presenter is therefore a QuickResponseEditPresenter,
 * the type the activity's base class is parameterised with.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.QuickResponseEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickResponseEditActivity_MembersInjector implements MembersInjector<QuickResponseEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<QuickResponseEditPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public QuickResponseEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<QuickResponseEditPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Works the same as the constructor but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<QuickResponseEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<QuickResponseEditPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new QuickResponseEditActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(QuickResponseEditActivity instance) {
    // The order is fragment injector, presenter, then data manager. Each get runs once per
    // injection, so a presenter provider that is not scoped yields a new presenter for every
    // instance injected.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
