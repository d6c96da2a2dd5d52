/*
 * Injects the fragment DispatchingAndroidInjector, MySchoolPresenter and DataManager into the
 * fields MySchoolActivity inherits from BaseActivity. The three providers are fixed at
 * construction, and the static create factory simply calls the constructor. injectMembers reads
 * each provider once per call and passes the result to the matching BaseActivity_MembersInjector
 * setter. It does so in the order fragment injector, presenter, data manager, so an activity is
 * fully populated only after the last setter returns.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.MySchoolPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps only final providers, so repeated injectMembers calls on different activities do not
 * interfere.
 */
public final class MySchoolActivity_MembersInjector implements MembersInjector<MySchoolActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MySchoolPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MySchoolActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MySchoolPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MySchoolActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MySchoolPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MySchoolActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MySchoolActivity instance) {
    // A provider that fails in get() stops injection here, leaving the later fields unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
