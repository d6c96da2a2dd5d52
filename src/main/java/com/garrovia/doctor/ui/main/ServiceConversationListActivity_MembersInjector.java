/*
 * Fills the inherited fields of ServiceConversationListActivity from three providers: the fragment
 * injector, the presenter and the data manager. create and the constructor only store the
 * providers. Each injectMembers call asks every provider for a value at that moment and passes it
 * to BaseActivity_MembersInjector's static setters. Because the providers are stored rather than
 * their values, each injected activity gets whatever its provider returns at that time.
 */
package com.garrovia.doctor.ui.main;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.main.ServiceConversationListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceConversationListActivity_MembersInjector
    implements MembersInjector<ServiceConversationListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ServiceConversationListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Keeps the three providers as they are given. No provider is called until injectMembers runs.
   */
  public ServiceConversationListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ServiceConversationListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ServiceConversationListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ServiceConversationListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceConversationListActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ServiceConversationListActivity instance) {
    // The three setters run in a fixed order. Each one calls its provider's get once for this
    // instance, then assigns the result to the matching base-class field.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
