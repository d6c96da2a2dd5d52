/*
 * Fills an EditDrugActivity's injected fields by asking each of three stored providers for a value
 * and passing it to the static setters on BaseActivity_MembersInjector. The providers are supplied
 * once, through the constructor or create, and are read again on every injectMembers call. Those
 * three setters are the only fields this class writes on the activity.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditDrugActivity_MembersInjector
    implements MembersInjector<EditDrugActivity> {
  /**
   * Stored unresolved, so building the fragment dispatcher is deferred until an activity is
   * actually injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<EditDrugPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public EditDrugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<EditDrugPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory returning the interface type. It behaves exactly like calling the constructor with the
   * same three providers.
   */
  public static MembersInjector<EditDrugActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<EditDrugPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
     return new EditDrugActivity_MembersInjector(
      mFragmentDispatchingAndroidInjectorProvider,
      mPresenterProvider,
      mDataManagerProvider);
  }

  /**
   * Assigns in a fixed order: fragment injector, presenter, DataManager. Each get() happens per
   * call, and an exception from any provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(EditDrugActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());

    BaseActivity_MembersInjector.injectMPresenter(instance,
    mPresenterProvider.get());

    BaseActivity_MembersInjector.injectMDataManager(
        instance, mDataManagerProvider.get());    
  }
}
