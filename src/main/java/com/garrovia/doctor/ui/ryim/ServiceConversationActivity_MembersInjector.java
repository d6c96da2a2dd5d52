/*
 * Same shape as the ConversationActivity injector, but for ServiceConversationActivity, with a
 * ServiceConversationPresenter provider. The three providers are stored at construction.
 * injectMembers pulls one value from each and hands it to BaseActivity_MembersInjector's static
 * setters for the inherited fragment injector, presenter and data manager fields.
 */
package com.garrovia.doctor.ui.ryim;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.ryim.ServiceConversationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceConversationActivity_MembersInjector
    implements MembersInjector<ServiceConversationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ServiceConversationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ServiceConversationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ServiceConversationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Plain factory around the constructor; it does no caching, so repeated calls give distinct
   * injectors over the same providers.
   */
  public static MembersInjector<ServiceConversationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ServiceConversationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceConversationActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ServiceConversationActivity instance) {
    // Each get() runs per injection, not at construction, so the provider decides whether
    // activities share an instance. The fields are filled in this order; an exception from a later
    // provider leaves the earlier fields already set.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
