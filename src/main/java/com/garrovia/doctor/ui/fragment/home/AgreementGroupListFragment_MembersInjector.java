/*
 * Dagger members injector that sets the presenter and data manager fields of
 * AgreementGroupListFragment, passing both assignments to the base fragment's injector helpers.
 */
package com.garrovia.doctor.ui.fragment.home;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AgreementGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementGroupListFragment_MembersInjector
        implements MembersInjector<AgreementGroupListFragment> {
    private final Provider<AgreementGroupListPresenter> mPresenterProvider;
    private final Provider<DataManager> mDataManagerProvider;

    /**
     * The providers are only stored here; nothing is built until injectMembers runs.
     */
    public AgreementGroupListFragment_MembersInjector(
            Provider<AgreementGroupListPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<AgreementGroupListFragment> create(
            Provider<AgreementGroupListPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new AgreementGroupListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(AgreementGroupListFragment instance) {
        // Each call takes a value from its provider at injection time; whether it is new or shared
        // depends on how the provider is bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }

}
