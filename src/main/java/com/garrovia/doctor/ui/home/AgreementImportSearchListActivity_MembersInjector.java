/*
 * Supplies an AgreementImportSearchListActivity with the three objects BaseActivity declares for
 * injection: the fragment dispatching injector, the search-list presenter and the DataManager.
 * Dagger builds one instance through create or the constructor, keeping the three providers, and
 * later calls injectMembers on each activity it injects. The setters live in
 * BaseActivity_MembersInjector, so this class only pairs each provider with its field.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AgreementImportSearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AgreementImportSearchListActivity_MembersInjector implements MembersInjector<AgreementImportSearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AgreementImportSearchListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AgreementImportSearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AgreementImportSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static MembersInjector<AgreementImportSearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AgreementImportSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementImportSearchListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AgreementImportSearchListActivity instance) {
    // Each provider is asked with get() on every call, so whether two activities share an object
    // depends on that provider's binding, not on this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
