/*
 * Injects the presenter, the data manager and the fragment injector into an InvitePatientActivity
 * through Dagger's MembersInjector interface. The three providers are kept from the constructor or
 * create, and injectMembers passes their values to BaseActivity_MembersInjector, which sets the
 * fields inherited from BaseActivity.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.InvitePatientPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InvitePatientActivity_MembersInjector
    implements MembersInjector<InvitePatientActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<InvitePatientPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public InvitePatientActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InvitePatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<InvitePatientActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InvitePatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new InvitePatientActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(InvitePatientActivity instance) {
    // Calls get on each provider once per injection, so each activity instance receives whatever
    // its provider supplies at that moment, shared or new.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
