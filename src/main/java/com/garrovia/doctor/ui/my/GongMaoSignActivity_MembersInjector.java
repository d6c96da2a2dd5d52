/*
 * Supplies a GongMaoSignActivity with its base-class dependencies. It holds three providers: a
 * fragment DispatchingAndroidInjector, a GongMaoSignPresenter and a DataManager. On each
 * injectMembers call it asks every provider for a value and passes it to the matching static
 * setter on BaseActivity_MembersInjector. The static create method and the constructor build the
 * same object. Neither checks the providers for null, so a null provider only fails once
 * injectMembers calls get on it.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.GongMaoSignPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GongMaoSignActivity_MembersInjector implements MembersInjector<GongMaoSignActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<GongMaoSignPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public GongMaoSignActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GongMaoSignPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<GongMaoSignActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GongMaoSignPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new GongMaoSignActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(GongMaoSignActivity instance) {
    // Values are pulled from the providers at injection time, not when this object is built, so
    // each call gets whatever the provider returns then. The fragment injector is set first, then
    // the presenter, then the data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
