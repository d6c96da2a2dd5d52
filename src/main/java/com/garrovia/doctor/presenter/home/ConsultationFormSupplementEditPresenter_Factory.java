/*
 * Supplies ConsultationFormSupplementEditPresenter instances to Dagger. get and provideInstance
 * pull a DataManager from the stored provider at call time. The static
 * newConsultationFormSupplementEditPresenter takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormSupplementEditPresenter_Factory
        implements Factory<ConsultationFormSupplementEditPresenter> {
    /**
     * Queried once per get call. The factory caches nothing, so every get returns a fresh
     * presenter.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ConsultationFormSupplementEditPresenter_Factory(
            Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ConsultationFormSupplementEditPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * Both the instance path and the static path run through this method, so construction happens
     * in one place.
     */
    public static ConsultationFormSupplementEditPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        return new ConsultationFormSupplementEditPresenter(mDataManagerProvider.get());
    }

    /**
     * Only wraps the provider. No DataManager is requested until get runs.
     */
    public static ConsultationFormSupplementEditPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new ConsultationFormSupplementEditPresenter_Factory(mDataManagerProvider);
    }

    public static ConsultationFormSupplementEditPresenter newConsultationFormSupplementEditPresenter(
            DataManager mDataManager) {
        return new ConsultationFormSupplementEditPresenter(mDataManager);
    }
}
