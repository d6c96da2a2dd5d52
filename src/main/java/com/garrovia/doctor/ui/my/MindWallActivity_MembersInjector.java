/*
 * Fills MindWallActivity's inherited BaseActivity fields: its fragment injector, MindWallPresenter
 * and DataManager. The constructor or create stores one provider per field. injectMembers takes a
 * value from each provider at call time and passes it to the matching static
 * BaseActivity_MembersInjector setter. Until that call runs, the activity's presenter and data
 * manager are not set.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MindWallPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MindWallActivity_MembersInjector implements MembersInjector<MindWallActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MindWallPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MindWallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MindWallPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Equivalent to the constructor; nothing is checked here, so a null provider only fails once
   * injectMembers calls get().
   */
  public static MembersInjector<MindWallActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MindWallPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MindWallActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MindWallActivity instance) {
    // Fields are set in a fixed order: fragment injector, presenter, data manager. A provider that
    // throws leaves the fields after it unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
