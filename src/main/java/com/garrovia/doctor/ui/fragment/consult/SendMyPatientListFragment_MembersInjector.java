/*
 * Fills a SendMyPatientListFragment's injected members. The constructor and create only store the
 * two providers. injectMembers then takes a value from each provider and passes it to the base
 * fragment's setters, the presenter first and then the data manager. Values are fetched only when
 * injectMembers runs.
 */
package com.garrovia.doctor.ui.fragment.consult;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.SendMyPatientListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMyPatientListFragment_MembersInjector
    implements MembersInjector<SendMyPatientListFragment> {
  /**
   * Supplies the presenter; it is called only inside injectMembers.
   */
  private final Provider<SendMyPatientListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SendMyPatientListFragment_MembersInjector(
      Provider<SendMyPatientListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SendMyPatientListFragment> create(
      Provider<SendMyPatientListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SendMyPatientListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SendMyPatientListFragment instance) {
    // Both values are taken from their providers at injection time and set through the base
    // fragment's static helpers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
