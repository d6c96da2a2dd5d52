/*
 * Fills the three fields that the shared base activity declares on an add-agreement-template
 * activity instance: the fragment injector, the presenter and the data manager. The providers are
 * captured once, through the constructor or the static create factory. Each injectMembers call
 * then asks every provider for a value with get() and passes it to the base activity's own static
 * setters. The providers' scoping therefore decides whether two injected activities share the same
 * presenter or data manager.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AddPrescriptionAgreementTemplatePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddPrescriptionAgreementTemplateActivity_MembersInjector
    implements MembersInjector<AddPrescriptionAgreementTemplateActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AddPrescriptionAgreementTemplatePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AddPrescriptionAgreementTemplateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AddPrescriptionAgreementTemplatePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AddPrescriptionAgreementTemplateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AddPrescriptionAgreementTemplatePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AddPrescriptionAgreementTemplateActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionAgreementTemplateActivity instance) {
    // Each get() runs at injection time, not at construction, and the three calls run in order, so
    // if a later provider throws, the fields set before it stay assigned.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
