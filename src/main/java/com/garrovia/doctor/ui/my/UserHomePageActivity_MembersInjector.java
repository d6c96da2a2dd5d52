/*
 * Supplies a UserHomePageActivity with its three injected dependencies. The constructor stores one
 * provider for each dependency. Each injectMembers call then takes a value from every provider and
 * passes it to the matching static inject method of BaseActivity_MembersInjector, so these
 * dependencies are set through the base activity's injector and not through fields of this class.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.UserHomePagePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserHomePageActivity_MembersInjector implements MembersInjector<UserHomePageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<UserHomePagePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public UserHomePageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<UserHomePagePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that builds a new injector on every call and keeps no cache, so two calls give
   * two independent injectors over the same providers.
   */
  public static MembersInjector<UserHomePageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<UserHomePagePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new UserHomePageActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(UserHomePageActivity instance) {
    // Each provider's get() runs once for each injected activity, in this order: fragment
    // injector, presenter, then data manager. An unscoped provider therefore gives each activity
    // instance its own values.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
