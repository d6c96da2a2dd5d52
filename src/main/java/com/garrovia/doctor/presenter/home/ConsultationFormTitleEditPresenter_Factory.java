/*
 * Builds ConsultationFormTitleEditPresenter instances for Dagger. The factory holds a Provider of
 * DataManager, and get requests a DataManager from it whenever a presenter is created.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormTitleEditPresenter_Factory
        implements Factory<ConsultationFormTitleEditPresenter> {
    /**
     * Queried on every get call. Nothing is cached, so each call yields a new presenter.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ConsultationFormTitleEditPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ConsultationFormTitleEditPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ConsultationFormTitleEditPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        // The provider's scope decides whether presenters built here share one DataManager.
        return new ConsultationFormTitleEditPresenter(mDataManagerProvider.get());
    }

    public static ConsultationFormTitleEditPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new ConsultationFormTitleEditPresenter_Factory(mDataManagerProvider);
    }

    public static ConsultationFormTitleEditPresenter newConsultationFormTitleEditPresenter(
            DataManager mDataManager) {
        // Builds from a DataManager the caller already holds, without going through the provider.
        return new ConsultationFormTitleEditPresenter(mDataManager);
    }
}
