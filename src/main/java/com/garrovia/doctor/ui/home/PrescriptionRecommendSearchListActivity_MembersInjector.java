/*
 * Fills a PrescriptionRecommendSearchListActivity's injected members from three providers held
 * since construction, writing them through BaseActivity_MembersInjector's setters.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionRecommendListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrescriptionRecommendSearchListActivity_MembersInjector implements MembersInjector<PrescriptionRecommendSearchListActivity> {
  /**
   * The providers are stored unchanged and queried only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PrescriptionRecommendListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionRecommendSearchListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<PrescriptionRecommendListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same three providers.
   */
  public static MembersInjector<PrescriptionRecommendSearchListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<PrescriptionRecommendListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionRecommendSearchListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionRecommendSearchListActivity instance) {
    // Each call asks every provider once, in the order fragment injector, presenter, data manager;
    // whether the instances are new or shared depends on each provider.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
