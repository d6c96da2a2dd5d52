/*
 * Fills the dependency fields of a RealNameActivity. It holds three providers. injectMembers asks
 * each one for its value at injection time and hands the fragment injector, the RealNamePresenter
 * and the DataManager to BaseActivity_MembersInjector's static inject methods. This way the fields
 * inherited from BaseActivity are set the same way for this subclass, including the mPresenter
 * that onViewClicked later calls.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.RealNamePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<RealNamePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public RealNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<RealNamePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor, returning the injector typed as
   * MembersInjector of RealNameActivity.
   */
  public static MembersInjector<RealNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<RealNamePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new RealNameActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // Provider.get runs on every injection rather than once in the constructor, so each provider's
    // own scope decides whether separate activities share an instance.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
