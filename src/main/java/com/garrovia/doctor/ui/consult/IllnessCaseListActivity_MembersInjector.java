/*
 * Fills IllnessCaseListActivity's base-activity fields from three providers. The constructor and
 * create only store the providers; nothing is fetched until injectMembers runs. That method calls
 * get() on each provider and passes the fragment injector, the presenter and the DataManager to
 * the BaseActivity_MembersInjector setters.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.IllnessCaseListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IllnessCaseListActivity_MembersInjector implements MembersInjector<IllnessCaseListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<IllnessCaseListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public IllnessCaseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<IllnessCaseListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<IllnessCaseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<IllnessCaseListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new IllnessCaseListActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  /**
   * Every call asks each provider for an instance again. Whether the same object comes back
   * depends on the provider, not on this class.
   */
  @Override
  public void injectMembers(IllnessCaseListActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    // The presenter set here is the one the activity's mPresenter calls go to.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
