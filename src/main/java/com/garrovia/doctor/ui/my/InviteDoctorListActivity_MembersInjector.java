/*
 * Fills the three fields that InviteDoctorListActivity inherits from BaseActivity: a fragment
 * injector, its presenter and a DataManager. The three providers are stored at construction,
 * either directly or through create. A value is taken from each provider only when injectMembers
 * runs. Each value is handed to the matching static BaseActivity_MembersInjector setter, so those
 * fields stay unset until that call.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.InviteDoctorListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InviteDoctorListActivity_MembersInjector
    implements MembersInjector<InviteDoctorListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<InviteDoctorListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public InviteDoctorListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InviteDoctorListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and adds no checks, so a null provider
   * only fails later, when injectMembers calls get() on it.
   */
  public static MembersInjector<InviteDoctorListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InviteDoctorListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new InviteDoctorListActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(InviteDoctorListActivity instance) {
    // Fields are set in a fixed order: fragment injector, presenter, then data manager. Each get()
    // runs at injection time, so a provider that throws stops injection before the later fields
    // are set.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
