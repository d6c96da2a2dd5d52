/*
 * A Dagger Factory for DoctorDataPresenter. get() delegates to provideInstance, which asks the
 * stored provider for a DataManager and constructs a fresh presenter each time. create wraps a
 * provider, and newDoctorDataPresenter constructs one straight from a DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorDataPresenter_Factory implements Factory<DoctorDataPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public DoctorDataPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public DoctorDataPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static DoctorDataPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new DoctorDataPresenter(mDataManagerProvider.get());
    }

    public static DoctorDataPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new DoctorDataPresenter_Factory(mDataManagerProvider);
    }

    public static DoctorDataPresenter newDoctorDataPresenter(DataManager mDataManager) {
        return new DoctorDataPresenter(mDataManager);
    }
}
