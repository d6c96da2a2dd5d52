/*
 * Supplies a LabelPlazaListActivity with its fragment dispatching injector, presenter and
 * DataManager through Dagger providers. Building the injector only stores the providers.
 * injectMembers calls get() on each provider and writes the results into the BaseActivity fields
 * through the static methods of BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.LabelPlazaListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LabelPlazaListActivity_MembersInjector implements MembersInjector<LabelPlazaListActivity> {
  /**
   * Storing providers defers lookup until injection; whether get() yields a shared instance
   * depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LabelPlazaListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LabelPlazaListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LabelPlazaListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<LabelPlazaListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LabelPlazaListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LabelPlazaListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(LabelPlazaListActivity instance) {
    // Each provider is resolved at this call, once per injected activity, in the order fragment
    // injector, presenter, data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
