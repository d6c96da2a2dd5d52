/*
 * A Dagger Factory for DoctorDataEditPresenter. get() calls provideInstance, which pulls a
 * DataManager from the stored provider and constructs a new presenter on each call. create wraps a
 * provider in a factory, while newDoctorDataEditPresenter skips the provider and takes a
 * DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorDataEditPresenter_Factory implements Factory<DoctorDataEditPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public DoctorDataEditPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public DoctorDataEditPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static DoctorDataEditPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new DoctorDataEditPresenter(mDataManagerProvider.get());
    }

    public static DoctorDataEditPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new DoctorDataEditPresenter_Factory(mDataManagerProvider);
    }

    public static DoctorDataEditPresenter newDoctorDataEditPresenter(DataManager mDataManager) {
        return new DoctorDataEditPresenter(mDataManager);
    }
}
