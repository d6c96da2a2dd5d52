/*
 * Gives a ConsultationImageVideoFragment its presenter and data manager through two Dagger
 * providers. The constructor and create only keep the providers. injectMembers calls get() on each
 * one during injection and passes the results to the BaseFragment setters, presenter first and
 * data manager second. Every injection requests new values, so whether instances are shared
 * between fragments depends on how the providers are scoped.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.ConsultationImageVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationImageVideoFragment_MembersInjector implements MembersInjector<ConsultationImageVideoFragment> {
  private final Provider<ConsultationImageVideoPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationImageVideoFragment_MembersInjector(
      Provider<ConsultationImageVideoPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ConsultationImageVideoFragment> create(
      Provider<ConsultationImageVideoPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsultationImageVideoFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConsultationImageVideoFragment instance) {
    // A provider that fails in get() stops injection before the data manager is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
