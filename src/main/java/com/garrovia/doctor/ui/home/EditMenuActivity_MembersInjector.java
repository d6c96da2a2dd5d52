/*
 * Fills the three fields an EditMenuActivity inherits from BaseActivity: the fragment injector,
 * its presenter and the data manager. Each field has its own Provider, given to the constructor or
 * to create. injectMembers asks each provider for a value on every call and passes it to the
 * static setters of BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.EditMenuPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditMenuActivity_MembersInjector implements MembersInjector<EditMenuActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<EditMenuPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public EditMenuActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<EditMenuPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<EditMenuActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<EditMenuPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new EditMenuActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(EditMenuActivity instance) {
    // The fields are set in this order, and each Provider.get runs once per injection, so whether
    // instances are shared between activities depends on the providers supplied.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
