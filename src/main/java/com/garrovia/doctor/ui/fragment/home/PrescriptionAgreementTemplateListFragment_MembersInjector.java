/*
 * Gives a PrescriptionAgreementTemplateListFragment its presenter and DataManager once the
 * fragment exists. It keeps one Provider for each and passes what they return to the BaseFragment
 * field setters. The providers are stored at construction and are read only when injectMembers
 * runs.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionAgreementTemplateListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrescriptionAgreementTemplateListFragment_MembersInjector implements MembersInjector<PrescriptionAgreementTemplateListFragment> {
  private final Provider<PrescriptionAgreementTemplateListFragmentPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionAgreementTemplateListFragment_MembersInjector(
      Provider<PrescriptionAgreementTemplateListFragmentPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; nothing is resolved until
   * injectMembers is called.
   */
  public static MembersInjector<PrescriptionAgreementTemplateListFragment> create(Provider<PrescriptionAgreementTemplateListFragmentPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAgreementTemplateListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionAgreementTemplateListFragment instance) {
    // get() is called again on every injection, so whether the fragment gets a fresh or a shared
    // presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
