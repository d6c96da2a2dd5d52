/*
 * Supplies ClinicDateSetInfoPresenter objects through Dagger's Factory interface. It stores the
 * DataManager Provider from the constructor or create(), and every get() calls provideInstance,
 * which asks the provider for a DataManager and builds a fresh presenter. Whether that DataManager
 * is shared depends on the provider, not on this class.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicDateSetInfoPresenter_Factory implements Factory<ClinicDateSetInfoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicDateSetInfoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicDateSetInfoPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicDateSetInfoPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicDateSetInfoPresenter(mDataManagerProvider.get());
  }

  public static ClinicDateSetInfoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClinicDateSetInfoPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter from a supplied DataManager without any provider.
   */
  public static ClinicDateSetInfoPresenter newClinicDateSetInfoPresenter(DataManager mDataManager) {
    return new ClinicDateSetInfoPresenter(mDataManager);
  }
}
