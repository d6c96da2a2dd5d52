/*
 * A Dagger Factory for DoctorPayPresenter. get() calls provideInstance, which reads a DataManager
 * from the stored provider and constructs a new presenter on every call. create wraps a provider
 * in a factory, and newDoctorPayPresenter builds a presenter directly from a given DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorPayPresenter_Factory implements Factory<DoctorPayPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public DoctorPayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public DoctorPayPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static DoctorPayPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new DoctorPayPresenter(mDataManagerProvider.get());
    }

    public static DoctorPayPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new DoctorPayPresenter_Factory(mDataManagerProvider);
    }

    public static DoctorPayPresenter newDoctorPayPresenter(DataManager mDataManager) {
        return new DoctorPayPresenter(mDataManager);
    }
}
