/*
 * Fills the three BaseActivity fields of a DynamicDetailActivity: the fragment dispatching
 * injector, the presenter and the DataManager. create and the constructor only store the three
 * Dagger providers. Values are obtained only when injectMembers runs, and each is passed to the
 * static setters in BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.DynamicDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DynamicDetailActivity_MembersInjector implements MembersInjector<DynamicDetailActivity> {
  /**
   * A provider is held rather than an object, so the value is fetched at injection time; the
   * binding's scope decides whether repeated get() calls return the same object.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DynamicDetailPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DynamicDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DynamicDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that just calls the constructor with the same three providers.
   */
  public static MembersInjector<DynamicDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DynamicDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DynamicDetailActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DynamicDetailActivity instance) {
    // Each get() here runs once per injected activity, in the order fragment injector, presenter,
    // data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
