/*
 * injectMembers asks each provider for one value per call and writes it straight into the
 * activity's fields, which is why those fields are package-private or protected and this class
 * shares their package. The static inject methods each set a single field without needing a
 * provider.
 */
package com.garrovia.doctor.base.activity;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.core.DataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the fragment injector, presenter and data manager fields of a BaseActivity from the three
 * providers passed at construction.
 */
public final class BaseActivity_MembersInjector<T extends AbstractPresenter> implements MembersInjector<BaseActivity<T>> {
  /**
   * Queried once per injectMembers call; whether it gives a new or a shared instance is the
   * provider's choice.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<T> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<T> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Same as calling the constructor with the same three providers.
   */
  public static <T extends AbstractPresenter> MembersInjector<BaseActivity<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<T> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BaseActivity_MembersInjector<T>(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Fields are filled in this order; if a provider throws, the fields after it stay unset.
    injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static <T extends AbstractPresenter> void injectMFragmentDispatchingAndroidInjector(
      BaseActivity<T> instance, DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector) {
    // Writes the field directly, bypassing any setter.
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
  }

  public static <T extends AbstractPresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends AbstractPresenter> void injectMDataManager(BaseActivity<T> instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
