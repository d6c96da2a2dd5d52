/*
 * Dagger Factory that builds MyPrescriptionListPresenter from a Provider of DataManager. get()
 * delegates to provideInstance, which asks the provider for a DataManager on each call, so each
 * get() yields a new presenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPrescriptionListPresenter_Factory implements Factory<MyPrescriptionListPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public MyPrescriptionListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MyPrescriptionListPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static MyPrescriptionListPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        return new MyPrescriptionListPresenter(mDataManagerProvider.get());
    }

    /**
     * Only wraps the provider; nothing is built until get() is called.
     */
    public static MyPrescriptionListPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new MyPrescriptionListPresenter_Factory(mDataManagerProvider);
    }

    /**
     * Skips the provider for callers that already hold a DataManager.
     */
    public static MyPrescriptionListPresenter newMyPrescriptionListPresenter(DataManager mDataManager) {
        return new MyPrescriptionListPresenter(mDataManager);
    }
}
