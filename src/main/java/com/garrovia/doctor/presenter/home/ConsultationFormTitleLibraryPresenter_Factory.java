/*
 * Supplies ConsultationFormTitleLibraryPresenter instances to Dagger. get asks the stored provider
 * for a DataManager and constructs a presenter with it. The static
 * newConsultationFormTitleLibraryPresenter takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormTitleLibraryPresenter_Factory
        implements Factory<ConsultationFormTitleLibraryPresenter> {
    /**
     * Read on every get call. The factory keeps no presenter, so repeated calls return new
     * objects.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ConsultationFormTitleLibraryPresenter_Factory(
            Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ConsultationFormTitleLibraryPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ConsultationFormTitleLibraryPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        // Instance and static paths both build through here, and the DataManager is fetched only
        // at this point.
        return new ConsultationFormTitleLibraryPresenter(mDataManagerProvider.get());
    }

    public static ConsultationFormTitleLibraryPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new ConsultationFormTitleLibraryPresenter_Factory(mDataManagerProvider);
    }

    public static ConsultationFormTitleLibraryPresenter newConsultationFormTitleLibraryPresenter(
            DataManager mDataManager) {
        // Skips the provider when the caller already has a DataManager.
        return new ConsultationFormTitleLibraryPresenter(mDataManager);
    }
}
