/*
 * Fills the injected fields of an AgoraLiveOneToOneActivity under Dagger's MembersInjector
 * contract. Three providers are received once, at construction. Each injectMembers call draws one
 * value from each provider and passes it to the static setters of SDBaseActivity_MembersInjector,
 * so the fields filled are the ones the base activity declares.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.SDBaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.LiveOneToOnePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AgoraLiveOneToOneActivity_MembersInjector
    implements MembersInjector<AgoraLiveOneToOneActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LiveOneToOnePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AgoraLiveOneToOneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LiveOneToOnePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, so a component can obtain the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<AgoraLiveOneToOneActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LiveOneToOnePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AgoraLiveOneToOneActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AgoraLiveOneToOneActivity instance) {
    // The providers are queried on every call, so whether two activities share an instance depends
    // on the binding's scope, not on this class. Fields are set in a fixed order: fragment
    // injector, presenter, data manager.
    SDBaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    SDBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    SDBaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
