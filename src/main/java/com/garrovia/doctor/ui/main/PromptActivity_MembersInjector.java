/*
 * Fills the dependency fields that a PromptActivity inherits from BaseActivity. It holds one
 * provider per field. Each injectMembers call asks every provider for a value and passes it to the
 * matching static setter on BaseActivity_MembersInjector, in this order: fragment injector,
 * WebViewPresenter, DataManager. The static create method builds the same injector as the
 * constructor.
 */
package com.garrovia.doctor.ui.main;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.main.WebViewPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromptActivity_MembersInjector implements MembersInjector<PromptActivity> {
  /**
   * get() is called on every injectMembers call, so whether activities share one injector instance
   * depends on how this provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<WebViewPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PromptActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<WebViewPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PromptActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<WebViewPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PromptActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PromptActivity instance) {
    // Values are fetched here at injection time, not when the injector was built, so each call
    // gets whatever the providers return at that moment.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
