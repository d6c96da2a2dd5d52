/*
 * Dagger members injector that sets a PatientFragment's presenter and data manager. Both are taken
 * from its providers and passed to the static setters of the base fragment's injector.
 */
package com.garrovia.doctor.ui.fragment.patient;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.patient.PatientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientFragment_MembersInjector implements MembersInjector<PatientFragment> {
  private final Provider<PatientPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PatientFragment_MembersInjector(Provider<PatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory form of the constructor; each call wraps the given providers in a new injector.
   */
  public static MembersInjector<PatientFragment> create(
      Provider<PatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PatientFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PatientFragment instance) {
    // get() runs on each provider for every injected fragment, so sharing of instances depends on
    // how those providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
