/*
 * A Dagger Factory for DailySigninPresenter. get() delegates to provideInstance, which takes a
 * DataManager from the stored provider and calls the injecting constructor, so every get() builds
 * a new presenter. create wraps a provider in a factory, and newDailySigninPresenter builds a
 * presenter directly from a DataManager without a provider.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailySigninPresenter_Factory implements Factory<DailySigninPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public DailySigninPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public DailySigninPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static DailySigninPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new DailySigninPresenter(mDataManagerProvider.get());
    }

    public static DailySigninPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new DailySigninPresenter_Factory(mDataManagerProvider);
    }

    public static DailySigninPresenter newDailySigninPresenter(DataManager mDataManager) {
        return new DailySigninPresenter(mDataManager);
    }
}
