/*
 * Fills a ShareCenterActivity's injected members through BaseActivity_MembersInjector's setters.
 * The constructor or create only stores providers for the fragment dispatching injector, the
 * presenter and the DataManager. Each injectMembers call asks every provider for a value once and
 * passes it to the matching setter, so values are fetched at injection time.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.ShareCenterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareCenterActivity_MembersInjector implements MembersInjector<ShareCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ShareCenterPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Keeps the three providers; none of them is called here.
   */
  public ShareCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ShareCenterPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ShareCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ShareCenterPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ShareCenterActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  /**
   * Order of setting is fragment injector, presenter, DataManager; shared or fresh objects depend
   * on each provider's own behaviour.
   */
  @Override
  public void injectMembers(ShareCenterActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
