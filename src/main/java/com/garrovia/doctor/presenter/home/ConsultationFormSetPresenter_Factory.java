/*
 * Builds ConsultationFormSetPresenter instances for Dagger. The factory keeps a Provider of
 * DataManager, and each get call asks that provider for a DataManager and passes it to the
 * presenter constructor.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormSetPresenter_Factory
        implements Factory<ConsultationFormSetPresenter> {
    /**
     * Read on every get call, so each call produces a new presenter.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ConsultationFormSetPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ConsultationFormSetPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ConsultationFormSetPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        // The DataManager is resolved only when a presenter is built, so the provider decides
        // which instance it receives.
        return new ConsultationFormSetPresenter(mDataManagerProvider.get());
    }

    public static ConsultationFormSetPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new ConsultationFormSetPresenter_Factory(mDataManagerProvider);
    }

    /**
     * Skips the provider for callers that already hold a DataManager.
     */
    public static ConsultationFormSetPresenter newConsultationFormSetPresenter(
            DataManager mDataManager) {
        return new ConsultationFormSetPresenter(mDataManager);
    }
}
