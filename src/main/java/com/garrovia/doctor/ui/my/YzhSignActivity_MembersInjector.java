/*
 * Dagger members injector for YzhSignActivity that fills the three fields the activity inherits
 * from its base class: the fragment injector, the presenter and the DataManager. The constructor
 * and create only store the providers. Each injectMembers call takes a value from every provider
 * and hands it to the static setters of BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.YzhSignPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class YzhSignActivity_MembersInjector implements MembersInjector<YzhSignActivity> {
  /**
   * One provider per injected base-class field, used in the same order in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<YzhSignPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public YzhSignActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<YzhSignPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<YzhSignActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<YzhSignPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new YzhSignActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(YzhSignActivity instance) {
    // Presenter injection must happen before initEventAndData, which calls mPresenter straight
    // away.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
