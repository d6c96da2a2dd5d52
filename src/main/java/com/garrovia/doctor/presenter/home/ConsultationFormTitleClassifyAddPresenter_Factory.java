/*
 * Produces ConsultationFormTitleClassifyAddPresenter instances for Dagger. The stored Provider of
 * DataManager is asked for a DataManager each time get runs. The static
 * newConsultationFormTitleClassifyAddPresenter skips the provider when a DataManager is already at
 * hand.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormTitleClassifyAddPresenter_Factory
        implements Factory<ConsultationFormTitleClassifyAddPresenter> {
    /**
     * Read on every get call. The factory caches no presenter, so each call returns a new one.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ConsultationFormTitleClassifyAddPresenter_Factory(
            Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ConsultationFormTitleClassifyAddPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ConsultationFormTitleClassifyAddPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        // The dependency is resolved here, at build time, so the provider's scope decides which
        // DataManager instance the presenter receives.
        return new ConsultationFormTitleClassifyAddPresenter(mDataManagerProvider.get());
    }

    public static ConsultationFormTitleClassifyAddPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        // Wraps the provider only. Nothing is requested from it until get is called.
        return new ConsultationFormTitleClassifyAddPresenter_Factory(mDataManagerProvider);
    }

    public static ConsultationFormTitleClassifyAddPresenter newConsultationFormTitleClassifyAddPresenter(
            DataManager mDataManager) {
        return new ConsultationFormTitleClassifyAddPresenter(mDataManager);
    }
}
