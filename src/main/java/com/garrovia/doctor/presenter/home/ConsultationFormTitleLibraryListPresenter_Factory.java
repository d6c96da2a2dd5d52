/*
 * Creates ConsultationFormTitleLibraryListPresenter instances for Dagger. Each get call pulls a
 * DataManager from the stored provider and passes it to the presenter constructor. The static
 * newConsultationFormTitleLibraryListPresenter accepts a DataManager directly for callers that
 * already hold one.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormTitleLibraryListPresenter_Factory
        implements Factory<ConsultationFormTitleLibraryListPresenter> {
    /**
     * Consulted once per get. The factory stores no presenter, so every call returns a separate
     * one.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ConsultationFormTitleLibraryListPresenter_Factory(
            Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ConsultationFormTitleLibraryListPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ConsultationFormTitleLibraryListPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        // The DataManager is resolved at build time, so the provider's scoping decides which
        // instance this presenter gets.
        return new ConsultationFormTitleLibraryListPresenter(mDataManagerProvider.get());
    }

    public static ConsultationFormTitleLibraryListPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        // Only wraps the provider. No DataManager is requested until get is invoked.
        return new ConsultationFormTitleLibraryListPresenter_Factory(mDataManagerProvider);
    }

    public static ConsultationFormTitleLibraryListPresenter newConsultationFormTitleLibraryListPresenter(
            DataManager mDataManager) {
        return new ConsultationFormTitleLibraryListPresenter(mDataManager);
    }
}
