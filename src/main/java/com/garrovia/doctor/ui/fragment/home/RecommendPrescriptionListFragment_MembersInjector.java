/*
 * Fills a RecommendPrescriptionListFragment's presenter and data manager by taking one instance
 * from each provider and passing it to BaseFragment's injection helpers. The create method only
 * wraps the constructor.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.RecommendPrescriptionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendPrescriptionListFragment_MembersInjector implements MembersInjector<RecommendPrescriptionListFragment> {
  private final Provider<RecommendPrescriptionListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public RecommendPrescriptionListFragment_MembersInjector(
      Provider<RecommendPrescriptionListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RecommendPrescriptionListFragment> create(
      Provider<RecommendPrescriptionListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new RecommendPrescriptionListFragment_MembersInjector(
        mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(RecommendPrescriptionListFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter or data manager
    // depends on how each provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
