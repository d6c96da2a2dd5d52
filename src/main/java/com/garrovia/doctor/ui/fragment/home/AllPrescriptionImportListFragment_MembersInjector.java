/*
 * Dagger members injector that sets the presenter and data manager fields of
 * AllPrescriptionImportListFragment, passing both assignments to the base fragment's injector
 * helpers.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AllPrescriptionImportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPrescriptionImportListFragment_MembersInjector
        implements MembersInjector<AllPrescriptionImportListFragment> {
    private final Provider<AllPrescriptionImportListPresenter> mPresenterProvider;
    private final Provider<DataManager> mDataManagerProvider;

    /**
     * The providers are only stored here; no dependency is built until injectMembers is called.
     */
    public AllPrescriptionImportListFragment_MembersInjector(
            Provider<AllPrescriptionImportListPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<AllPrescriptionImportListFragment> create(
            Provider<AllPrescriptionImportListPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new AllPrescriptionImportListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(AllPrescriptionImportListFragment instance) {
        // Each call takes a value from its provider at injection time; whether it is new or shared
        // depends on how the provider is bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }

}
