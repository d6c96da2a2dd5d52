/*
 * Gives an InternetRecordActivity its base-class dependencies. It keeps three providers, for a
 * fragment DispatchingAndroidInjector, an InternetRecordPresenter and a DataManager. Each
 * injectMembers call reads one value from each provider and passes it to the matching static
 * setter on BaseActivity_MembersInjector. Create is a static shortcut for the constructor. Nothing
 * checks the providers for null before get is called on them.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.InternetRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InternetRecordActivity_MembersInjector implements MembersInjector<InternetRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<InternetRecordPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public InternetRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InternetRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<InternetRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InternetRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new InternetRecordActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(InternetRecordActivity instance) {
    // Every call reads fresh from the providers, so whether the activity gets a shared or new
    // presenter and data manager depends on the providers; the fragment injector is set before the
    // other two.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
