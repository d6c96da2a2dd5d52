/*
 * Fills a SynopsisPublishActivity's injected members through BaseActivity_MembersInjector's
 * setters. The constructor or create stores providers for the fragment dispatching injector, the
 * presenter and the DataManager without calling them. Each injectMembers call takes one value from
 * every provider and passes it to the matching setter, so values are fetched at injection time and
 * not when the injector is built.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.SynopsisPublishPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SynopsisPublishActivity_MembersInjector implements MembersInjector<SynopsisPublishActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SynopsisPublishPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Only keeps the providers; values are taken later in injectMembers.
   */
  public SynopsisPublishActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SynopsisPublishPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory returning the same object the constructor would build.
   */
  public static MembersInjector<SynopsisPublishActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SynopsisPublishPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SynopsisPublishActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  /**
   * Sets the fragment injector, the presenter and then the DataManager; whether the objects are
   * shared depends on the providers passed in.
   */
  @Override
  public void injectMembers(SynopsisPublishActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
