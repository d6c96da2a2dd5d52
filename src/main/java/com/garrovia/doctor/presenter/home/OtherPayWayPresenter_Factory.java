/*
 * Dagger Factory for OtherPayWayPresenter. provideInstance reads the DataManager provider each
 * time, so every get() call constructs a new presenter. create only wraps the provider, while
 * newOtherPayWayPresenter takes a ready DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherPayWayPresenter_Factory implements Factory<OtherPayWayPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public OtherPayWayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public OtherPayWayPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static OtherPayWayPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new OtherPayWayPresenter(mDataManagerProvider.get());
    }

    public static OtherPayWayPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new OtherPayWayPresenter_Factory(mDataManagerProvider);
    }

    public static OtherPayWayPresenter newOtherPayWayPresenter(DataManager mDataManager) {
        return new OtherPayWayPresenter(mDataManager);
    }
}
