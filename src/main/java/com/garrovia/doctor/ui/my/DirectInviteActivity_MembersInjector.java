/*
 * Sets the three members DirectInviteActivity inherits from BaseActivity, using Dagger providers
 * held since construction. create is a static factory that does the same as the constructor. Each
 * injectMembers call asks every provider for a value at that moment, so a provider that builds new
 * objects gives each injected activity its own presenter.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.DirectInvitePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DirectInviteActivity_MembersInjector implements
    MembersInjector<DirectInviteActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DirectInvitePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DirectInviteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DirectInvitePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<DirectInviteActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DirectInvitePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DirectInviteActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * The order is fragment injector, presenter, then data manager; each goes through a static
   * setter of BaseActivity_MembersInjector, which knows the base class fields.
   */
  @Override
  public void injectMembers(DirectInviteActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
