/*
 * Gives a PrescriptionPosterFragment its presenter and DataManager by passing each stored
 * Provider's result to the BaseFragment field setters. The providers are kept from construction
 * and are read only when injectMembers runs.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionPosterFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrescriptionPosterFragment_MembersInjector implements MembersInjector<PrescriptionPosterFragment> {
  private final Provider<PrescriptionPosterFragmentPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionPosterFragment_MembersInjector(
      Provider<PrescriptionPosterFragmentPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; nothing is resolved yet.
   */
  public static MembersInjector<PrescriptionPosterFragment> create(Provider<PrescriptionPosterFragmentPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPosterFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionPosterFragment instance) {
    // Each injection calls get() again, with the presenter set before the data manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
