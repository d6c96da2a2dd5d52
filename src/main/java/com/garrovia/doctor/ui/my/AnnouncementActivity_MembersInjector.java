/*
 * Dagger members injector that fills AnnouncementActivity's fields inherited from BaseActivity:
 * the fragment injector, the presenter and the data manager. Each injectMembers call takes one
 * instance from each provider and hands it to BaseActivity_MembersInjector's static setters, and
 * create is a static factory that builds the same object as the constructor.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.AnnouncementPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnnouncementActivity_MembersInjector implements MembersInjector<AnnouncementActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Whether each get() returns a fresh presenter or a shared one depends on how the binding behind
   * this provider is scoped.
   */
  private final Provider<AnnouncementPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AnnouncementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AnnouncementPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AnnouncementActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AnnouncementPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AnnouncementActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AnnouncementActivity instance) {
    // The presenter is set after the fragment injector, and the data manager is set last.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
