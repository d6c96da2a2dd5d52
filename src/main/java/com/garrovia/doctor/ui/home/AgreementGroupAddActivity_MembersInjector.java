/*
 * Fills the three fields that the shared base activity declares on a group add/edit activity
 * instance: the fragment injector, the presenter and the data manager. The providers are captured
 * once, through the constructor or create. Each injectMembers call takes a value from every
 * provider and passes it to the base activity's static setters.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AgreementGroupAddPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AgreementGroupAddActivity_MembersInjector
    implements MembersInjector<AgreementGroupAddActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AgreementGroupAddPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AgreementGroupAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AgreementGroupAddPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AgreementGroupAddActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AgreementGroupAddPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementGroupAddActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AgreementGroupAddActivity instance) {
    // The get() calls run at injection time and in order, so if a later provider throws, the
    // earlier fields stay set.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
