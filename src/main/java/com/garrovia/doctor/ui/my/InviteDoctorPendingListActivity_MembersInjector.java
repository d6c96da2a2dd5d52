/*
 * Fills the three fields that InviteDoctorPendingListActivity inherits from BaseActivity: a
 * fragment injector, a presenter and a DataManager. The providers are fixed at construction, or
 * through create, which does the same. A value is taken from each provider only when injectMembers
 * runs and is passed to the matching static BaseActivity_MembersInjector setter. Code in the
 * activity that reads mPresenter or mDataManager therefore depends on this injection having
 * happened first.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.InviteDoctorPendingListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InviteDoctorPendingListActivity_MembersInjector
    implements MembersInjector<InviteDoctorPendingListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<InviteDoctorPendingListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public InviteDoctorPendingListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InviteDoctorPendingListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Same as calling the constructor; providers are not checked here, so a null one fails only at
   * injection time.
   */
  public static MembersInjector<InviteDoctorPendingListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InviteDoctorPendingListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new InviteDoctorPendingListActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(InviteDoctorPendingListActivity instance) {
    // Fields are set in a fixed order: fragment injector, presenter, data manager. A provider that
    // throws stops the fields after it from being set.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
