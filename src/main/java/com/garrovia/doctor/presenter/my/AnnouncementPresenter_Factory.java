/*
 * Provides AnnouncementPresenter instances to dependency injection from a Provider of DataManager.
 * get and provideInstance read the provider on each call and construct a new presenter each time.
 * create wraps a provider in a factory. newAnnouncementPresenter builds a presenter straight from
 * a DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementPresenter_Factory implements Factory<AnnouncementPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AnnouncementPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AnnouncementPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AnnouncementPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AnnouncementPresenter(mDataManagerProvider.get());
  }

  public static AnnouncementPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AnnouncementPresenter_Factory(mDataManagerProvider);
  }

  public static AnnouncementPresenter newAnnouncementPresenter(DataManager mDataManager) {
    return new AnnouncementPresenter(mDataManager);
  }
}
