/*
 * Fills the injected fields of a ConsultSearchListActivity under Dagger's MembersInjector
 * contract. The three providers are fixed at construction. Each injectMembers call draws one value
 * from each and passes it to the static setters of BaseActivity_MembersInjector, which set the
 * base activity's fragment injector, presenter and data manager.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.ConsultSearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultSearchListActivity_MembersInjector
    implements MembersInjector<ConsultSearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ConsultSearchListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConsultSearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory matching the constructor, used where only the MembersInjector interface is
   * wanted.
   */
  public static MembersInjector<ConsultSearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsultSearchListActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConsultSearchListActivity instance) {
    // The providers are queried on every call, so reuse of instances depends on the binding's
    // scope. The presenter is set here before initEventAndData can call it through mPresenter.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
