/*
 * Fills the three fields that AgreementImportActivity inherits from BaseActivity: the fragment
 * injector, the presenter and the DataManager. create only wraps the three providers.
 * injectMembers reads each provider when it runs and passes the value to the matching static
 * setter on BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AgreementImportPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AgreementImportActivity_MembersInjector implements MembersInjector<AgreementImportActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AgreementImportPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AgreementImportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AgreementImportPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AgreementImportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AgreementImportPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementImportActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * The activity calls mPresenter from initEventAndData, so this must run before that method. Each
   * call asks the providers again, so whether instances are shared depends on how those providers
   * are bound.
   */
  @Override
  public void injectMembers(AgreementImportActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
