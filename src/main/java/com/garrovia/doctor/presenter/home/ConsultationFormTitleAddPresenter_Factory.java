/*
 * Creates ConsultationFormTitleAddPresenter objects for Dagger. The factory holds a Provider of
 * DataManager, and get asks it for a DataManager each time it builds a presenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormTitleAddPresenter_Factory
        implements Factory<ConsultationFormTitleAddPresenter> {
    /**
     * Consulted once per get. Each call returns a new presenter, and no presenter is kept here.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ConsultationFormTitleAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ConsultationFormTitleAddPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ConsultationFormTitleAddPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        // The provider's scoping decides whether successive presenters share a DataManager.
        return new ConsultationFormTitleAddPresenter(mDataManagerProvider.get());
    }

    public static ConsultationFormTitleAddPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new ConsultationFormTitleAddPresenter_Factory(mDataManagerProvider);
    }

    public static ConsultationFormTitleAddPresenter newConsultationFormTitleAddPresenter(
            DataManager mDataManager) {
        // Builds directly from a DataManager the caller already has, skipping the provider.
        return new ConsultationFormTitleAddPresenter(mDataManager);
    }
}
