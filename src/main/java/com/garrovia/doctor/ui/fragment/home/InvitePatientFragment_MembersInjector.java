/*
 * Supplies InvitePatientFragment with its presenter and DataManager. injectMembers takes a value
 * from each Provider and hands it to the matching BaseFragment_MembersInjector setter, presenter
 * first.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.InvitePatientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePatientFragment_MembersInjector
    implements MembersInjector<InvitePatientFragment> {
  private final Provider<InvitePatientPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public InvitePatientFragment_MembersInjector(
      Provider<InvitePatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<InvitePatientFragment> create(
      Provider<InvitePatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new InvitePatientFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(InvitePatientFragment instance) {
    // get is called once per injection, so each injected fragment receives whatever its Provider
    // returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
