/*
 * Fills a PointDetailActivity's inherited BaseActivity fields from three providers: the fragment
 * dispatching injector, the presenter and the DataManager. create is a static factory taking the
 * same arguments as the constructor. injectMembers takes one value from each provider per call and
 * passes it to BaseActivity_MembersInjector's static setters in that order. The presenter that
 * HttpData calls comes from here, so injection has to happen before any request is made.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.PointDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PointDetailActivity_MembersInjector implements MembersInjector<PointDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PointDetailPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PointDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PointDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PointDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PointDetailPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PointDetailActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PointDetailActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
        mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
