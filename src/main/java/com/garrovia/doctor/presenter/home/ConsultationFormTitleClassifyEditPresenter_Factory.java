/*
 * Produces ConsultationFormTitleClassifyEditPresenter instances for Dagger. Each get call pulls a
 * DataManager from the stored provider and constructs a presenter with it. The static
 * newConsultationFormTitleClassifyEditPresenter takes a ready DataManager instead.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationFormTitleClassifyEditPresenter_Factory
        implements Factory<ConsultationFormTitleClassifyEditPresenter> {
    /**
     * Asked for a DataManager on every get. No presenter is kept, so repeated calls give separate
     * presenters.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ConsultationFormTitleClassifyEditPresenter_Factory(
            Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ConsultationFormTitleClassifyEditPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ConsultationFormTitleClassifyEditPresenter provideInstance(
            Provider<DataManager> mDataManagerProvider) {
        // The DataManager is obtained only now, so what the provider returns at this moment is
        // what the presenter receives.
        return new ConsultationFormTitleClassifyEditPresenter(mDataManagerProvider.get());
    }

    public static ConsultationFormTitleClassifyEditPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        // Just wraps the provider. No DataManager or presenter is created here.
        return new ConsultationFormTitleClassifyEditPresenter_Factory(mDataManagerProvider);
    }

    public static ConsultationFormTitleClassifyEditPresenter newConsultationFormTitleClassifyEditPresenter(
            DataManager mDataManager) {
        return new ConsultationFormTitleClassifyEditPresenter(mDataManager);
    }
}
