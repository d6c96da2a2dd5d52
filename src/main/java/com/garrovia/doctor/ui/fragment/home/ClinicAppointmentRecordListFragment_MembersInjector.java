/*
 * Supplies a ClinicAppointmentRecordListFragment with its dependencies. create or the constructor
 * keeps two providers, and injectMembers takes a value from each one and passes it to the base
 * fragment's injector methods for the presenter and the DataManager. The fragment calls mPresenter
 * when it loads data, so injectMembers has to run on an instance before its initEventAndData.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ClinicAppointmentRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicAppointmentRecordListFragment_MembersInjector implements MembersInjector<ClinicAppointmentRecordListFragment> {
  private final Provider<ClinicAppointmentRecordListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ClinicAppointmentRecordListFragment_MembersInjector(
      Provider<ClinicAppointmentRecordListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ClinicAppointmentRecordListFragment> create(
      Provider<ClinicAppointmentRecordListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentRecordListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ClinicAppointmentRecordListFragment instance) {
    // Every call reads the providers again; whether that yields new objects depends on how the
    // providers are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
