/*
 * Supplies OtherEditDrugActivity's injected fields from three Dagger providers. The providers are
 * stored once, through the constructor or create. Each injectMembers call then takes one instance
 * from each provider and passes it to the static setters of BaseActivity's injector. Those setters
 * fill in the fragment injector, the presenter and the data manager.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.OtherEditDrugPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OtherEditDrugActivity_MembersInjector implements MembersInjector<OtherEditDrugActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<OtherEditDrugPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public OtherEditDrugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<OtherEditDrugPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * A static factory that matches the constructor and takes the providers in the same order.
   */
  public static MembersInjector<OtherEditDrugActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<OtherEditDrugPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new OtherEditDrugActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(OtherEditDrugActivity instance) {
    // get() is called on every injection, so whether instances are shared or new depends on each
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
