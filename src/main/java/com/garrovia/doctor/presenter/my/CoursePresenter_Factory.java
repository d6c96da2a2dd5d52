/*
 * Factory that builds CoursePresenter from a DataManager provider, creating a new presenter on
 * each get().
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public CoursePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CoursePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Because this method is static, a presenter can be built from any provider without a factory
   * instance.
   */
  public static CoursePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CoursePresenter(mDataManagerProvider.get());
  }

  /**
   * create only wraps the provider; no presenter is built until get().
   */
  public static CoursePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CoursePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, bypassing any provider.
   */
  public static CoursePresenter newCoursePresenter(DataManager mDataManager) {
    return new CoursePresenter(mDataManager);
  }
}
