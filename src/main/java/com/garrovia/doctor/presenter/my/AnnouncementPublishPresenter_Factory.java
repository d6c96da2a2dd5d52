/*
 * Produces AnnouncementPublishPresenter instances for dependency injection from a Provider of
 * DataManager. get calls provideInstance, which takes a DataManager from the provider and creates
 * a new presenter every time. create returns a factory bound to the given provider.
 * newAnnouncementPublishPresenter constructs a presenter directly from a supplied DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementPublishPresenter_Factory implements Factory<AnnouncementPublishPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AnnouncementPublishPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AnnouncementPublishPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AnnouncementPublishPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AnnouncementPublishPresenter(mDataManagerProvider.get());
  }

  public static AnnouncementPublishPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AnnouncementPublishPresenter_Factory(mDataManagerProvider);
  }

  public static AnnouncementPublishPresenter newAnnouncementPublishPresenter(
      DataManager mDataManager) {
    return new AnnouncementPublishPresenter(mDataManager);
  }
}
