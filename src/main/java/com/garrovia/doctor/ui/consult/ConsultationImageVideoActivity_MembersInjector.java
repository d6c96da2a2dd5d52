/*
 * Fills the injected fields of a ConsultationImageVideoActivity from three providers: a fragment
 * dispatching injector, its presenter and a DataManager. The constructor and create only store the
 * providers. Nothing is fetched until injectMembers. That method calls get on each provider once
 * per call and writes each result through the static setters of BaseActivity_MembersInjector,
 * because the fields belong to the BaseActivity superclass.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.ConsultationImageVideoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultationImageVideoActivity_MembersInjector
    implements MembersInjector<ConsultationImageVideoActivity> {
  /**
   * Supplies the injector that the activity uses to inject its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ConsultationImageVideoPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationImageVideoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationImageVideoPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ConsultationImageVideoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationImageVideoPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsultationImageVideoActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so whether the presenter is shared or new
   * depends on how its provider is scoped.
   */
  @Override
  public void injectMembers(ConsultationImageVideoActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
