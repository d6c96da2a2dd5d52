/*
 * Fills the three base-activity members of MyConsultDetailActy from Dagger providers: the fragment
 * injector, the presenter and the DataManager. The providers are fixed when the injector is built,
 * either by its constructor or by create. Each injectMembers call draws one value from every
 * provider and passes it to the matching BaseActivity_MembersInjector setter. The screen never
 * calls its presenter, but the base class still receives one.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyConsultDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyConsultDetailActy_MembersInjector
    implements MembersInjector<MyConsultDetailActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyConsultDetailPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyConsultDetailActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyConsultDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MyConsultDetailActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyConsultDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyConsultDetailActy_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyConsultDetailActy instance) {
    // The fragment injector is set first, then the presenter and the data manager, and each get()
    // runs once for this instance.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
