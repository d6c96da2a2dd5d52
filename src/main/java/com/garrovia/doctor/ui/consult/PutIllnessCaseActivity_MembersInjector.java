/*
 * Dagger members injector for PutIllnessCaseActivity. It holds three providers, and each
 * injectMembers call fetches one value from each of them. BaseActivity_MembersInjector then fills
 * the fragment injector, presenter and data manager fields of the base activity. The shown
 * activity declares no injected fields of its own, so all injection goes through the base class
 * helpers.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.PutIllnessCasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PutIllnessCaseActivity_MembersInjector implements MembersInjector<PutIllnessCaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PutIllnessCasePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PutIllnessCaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PutIllnessCasePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory for the component to use; it does the same as the constructor.
   */
  public static MembersInjector<PutIllnessCaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PutIllnessCasePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PutIllnessCaseActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Each call asks every provider for a value, so whether the presenter is shared depends on how
   * its provider is scoped. This must run before initEventAndData, which uses mPresenter directly.
   */
  @Override
  public void injectMembers(PutIllnessCaseActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
