/*
 * Injects the fragment injector, the presenter and the DataManager into a
 * ConsultationFormSetActivity. The three providers are stored at construction, and on each
 * injectMembers call every provider is asked for its value again. Whether the instances are shared
 * therefore depends on how those providers are scoped.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ConsultationFormSetPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultationFormSetActivity_MembersInjector implements MembersInjector<ConsultationFormSetActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ConsultationFormSetPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationFormSetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationFormSetPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor with the same three providers in the same
   * order.
   */
  public static MembersInjector<ConsultationFormSetActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationFormSetPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsultationFormSetActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConsultationFormSetActivity instance) {
    // Each field is set through BaseActivity_MembersInjector, because all three are fields the
    // activity inherits from BaseActivity; mPresenter must be set before initEventAndData calls
    // the presenter.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
