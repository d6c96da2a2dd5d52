/*
 * Fills the fields a QuickResponseActivity inherits from BaseActivity: the fragment injector, the
 * presenter and the data manager. The providers are captured once, by the constructor or by
 * create. injectMembers asks each provider for a value on every call and passes it to the matching
 * static setter of BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.QuickResponsePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickResponseActivity_MembersInjector implements MembersInjector<QuickResponseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<QuickResponsePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public QuickResponseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<QuickResponsePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Works the same as the constructor but returns the injector typed as its interface.
   */
  public static MembersInjector<QuickResponseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<QuickResponsePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new QuickResponseActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(QuickResponseActivity instance) {
    // The three fields are set in this order, fragment injector first and data manager last, and
    // each provider's get is invoked once per injected instance.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
