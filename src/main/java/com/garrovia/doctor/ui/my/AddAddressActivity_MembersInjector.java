/*
 * Fills in the three fields an AddAddressActivity inherits from BaseActivity: the fragment
 * injector, its AddAddressPresenter and the DataManager. An instance is built through create, and
 * injectMembers is called for each activity. Every call asks each provider for a value at that
 * moment and writes it through a static setter on BaseActivity_MembersInjector, so field handling
 * is shared with the other activity injectors.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.AddAddressPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector
    implements MembersInjector<AddAddressActivity> {

  /**
   * Providers are kept instead of objects so each injection fetches its own values, and the
   * provider decides whether they are shared.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
    mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AddAddressPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AddAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<AddAddressPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor.
   */
  public static MembersInjector<AddAddressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<AddAddressPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AddAddressActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Each get() runs just before its setter, so fields are written in the order fragment
    // injector, presenter, data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
