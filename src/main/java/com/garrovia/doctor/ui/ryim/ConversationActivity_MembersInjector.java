/*
 * Fills the injectable fields of a ConversationActivity from three providers held since
 * construction: the fragment dispatching injector, the conversation presenter and the data
 * manager. injectMembers asks each provider for a value only when it runs and passes it to the
 * matching static setter on BaseActivity_MembersInjector, so all three end up in fields the
 * activity inherits. One injector object can be applied to any number of activities.
 */
package com.garrovia.doctor.ui.ryim;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.ryim.ConversationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector
    implements MembersInjector<ConversationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ConversationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConversationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConversationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Does the same as the constructor and keeps no cache, so each call returns a new injector.
   */
  public static MembersInjector<ConversationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConversationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConversationActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // Setters run in this order: fragment injector, presenter, data manager. If a provider throws,
    // the fields set before it stay set. The ConversationPresenter goes through the base class's
    // presenter setter, not a field declared on ConversationActivity.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
