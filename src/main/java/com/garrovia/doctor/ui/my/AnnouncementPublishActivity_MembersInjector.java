/*
 * Dagger MembersInjector that fills the three fields AnnouncementPublishActivity inherits from
 * BaseActivity, namely the fragment injector, the presenter and the DataManager, from the
 * providers supplied at construction.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.AnnouncementPublishPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnnouncementPublishActivity_MembersInjector implements MembersInjector<AnnouncementPublishActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AnnouncementPublishPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AnnouncementPublishActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AnnouncementPublishPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps the three providers in the same
   * order.
   */
  public static MembersInjector<AnnouncementPublishActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AnnouncementPublishPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AnnouncementPublishActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(AnnouncementPublishActivity instance) {
    // Each provider's get() is called once for each injection, and the values are set through
    // BaseActivity's injector helpers because those fields are declared in the base class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
