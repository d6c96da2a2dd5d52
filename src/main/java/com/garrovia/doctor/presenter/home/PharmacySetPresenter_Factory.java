/*
 * Dagger Factory for PharmacySetPresenter. get() calls provideInstance, which takes a DataManager
 * from the provider on each call, so every get() builds a new presenter. create wraps a provider
 * without building anything, and newPharmacySetPresenter constructs one directly from a given
 * DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmacySetPresenter_Factory implements Factory<PharmacySetPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public PharmacySetPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public PharmacySetPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static PharmacySetPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new PharmacySetPresenter(mDataManagerProvider.get());
    }

    public static PharmacySetPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new PharmacySetPresenter_Factory(mDataManagerProvider);
    }

    public static PharmacySetPresenter newPharmacySetPresenter(DataManager mDataManager) {
        return new PharmacySetPresenter(mDataManager);
    }
}
