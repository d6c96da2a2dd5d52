/*
 * Supplies MaterialApplyActivity with the fragment injector, MaterialApplyPresenter and
 * DataManager fields it inherits from BaseActivity, writing them through
 * BaseActivity_MembersInjector's static setters. The providers are stored at construction and
 * queried only inside injectMembers, so each injection receives whatever values their bindings
 * produce at that moment.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.MaterialApplyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MaterialApplyActivity_MembersInjector
    implements MembersInjector<MaterialApplyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MaterialApplyPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MaterialApplyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MaterialApplyPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<MaterialApplyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MaterialApplyPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MaterialApplyActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MaterialApplyActivity instance) {
    // Fills the fragment injector first, then the presenter, then the data manager; each
    // provider's get runs once per call.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
