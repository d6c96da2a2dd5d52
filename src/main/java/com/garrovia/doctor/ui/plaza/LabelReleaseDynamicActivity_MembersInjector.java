/*
 * Injects a LabelReleaseDynamicActivity's BaseActivity fields with the fragment dispatching
 * injector, the presenter and the DataManager. The constructor and create keep the Dagger
 * providers without resolving them. injectMembers calls get() on each provider and passes the
 * values to the static setters of BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.ReleaseDynamicPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LabelReleaseDynamicActivity_MembersInjector implements MembersInjector<LabelReleaseDynamicActivity> {
  /**
   * Held as a provider so the value is fetched only when an activity is injected; repeated fetches
   * follow the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ReleaseDynamicPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LabelReleaseDynamicActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ReleaseDynamicPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory; it does the same as calling the constructor.
   */
  public static MembersInjector<LabelReleaseDynamicActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ReleaseDynamicPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LabelReleaseDynamicActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(LabelReleaseDynamicActivity instance) {
    // The three get() calls run here, once per injection, in the order fragment injector,
    // presenter, data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
