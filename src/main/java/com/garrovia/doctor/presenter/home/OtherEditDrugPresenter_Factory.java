/*
 * Dagger Factory for OtherEditDrugPresenter. get() goes through provideInstance, which reads the
 * DataManager provider on every call, so each get() returns a new presenter. create only stores
 * the provider, and newOtherEditDrugPresenter builds directly from a DataManager the caller
 * already has.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherEditDrugPresenter_Factory implements Factory<OtherEditDrugPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public OtherEditDrugPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public OtherEditDrugPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static OtherEditDrugPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        return new OtherEditDrugPresenter(mDataManagerProvider.get());
    }

    public static OtherEditDrugPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new OtherEditDrugPresenter_Factory(mDataManagerProvider);
    }

    public static OtherEditDrugPresenter newOtherEditDrugPresenter(DataManager mDataManager) {
        return new OtherEditDrugPresenter(mDataManager);
    }
}
