/*
 * Injects PrescriptionDraftSearchListActivity's dependencies as a Dagger MembersInjector. It holds
 * one provider each for the fragment dispatching injector, PrescriptionDraftSearchListPresenter
 * and DataManager. injectMembers reads each provider once per call and stores the results through
 * BaseActivity_MembersInjector's static setters, so this activity is filled the same way as other
 * BaseActivity subclasses.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionDraftSearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrescriptionDraftSearchListActivity_MembersInjector
    implements MembersInjector<PrescriptionDraftSearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Typed to the search-list presenter, matching the BaseActivity type argument of the target
   * activity.
   */
  private final Provider<PrescriptionDraftSearchListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionDraftSearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionDraftSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory with the same effect as the constructor; the arguments keep the same order.
   */
  public static MembersInjector<PrescriptionDraftSearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionDraftSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionDraftSearchListActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionDraftSearchListActivity instance) {
    // Fills the fragment injector, then the presenter, then the data manager. get() runs on every
    // injection, so each activity instance receives what the providers return at that call.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
