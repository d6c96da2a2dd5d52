/*
 * Dagger factory that builds MyExpiredBounsPresenter instances from a DataManager provider. get
 * delegates to the static provideInstance, which pulls a DataManager from the provider and calls
 * the injected constructor. Each get therefore yields a new presenter, while
 * newMyExpiredBounsPresenter skips the provider entirely.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyExpiredBounsPresenter_Factory implements Factory<MyExpiredBounsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyExpiredBounsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyExpiredBounsPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static MyExpiredBounsPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // The provider is queried on every call; whether it returns the same DataManager each time
    // depends on how that binding is scoped.
    return new MyExpiredBounsPresenter(mDataManagerProvider.get());
  }

  public static MyExpiredBounsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new MyExpiredBounsPresenter_Factory(mDataManagerProvider);
  }

  public static MyExpiredBounsPresenter newMyExpiredBounsPresenter(DataManager mDataManager) {  
    return new MyExpiredBounsPresenter(mDataManager);
  }
}
