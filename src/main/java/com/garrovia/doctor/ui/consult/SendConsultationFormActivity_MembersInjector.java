/*
 * Fills a SendConsultationFormActivity with its dependencies under Dagger's MembersInjector
 * contract. It holds three providers set at construction or through create. Each injectMembers
 * call takes one value from each provider and assigns it through BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.SendConsultationFormPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SendConsultationFormActivity_MembersInjector
    implements MembersInjector<SendConsultationFormActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter that initEventAndData calls getConsultList on, so it must be set before
   * that method runs.
   */
  private final Provider<SendConsultationFormPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SendConsultationFormActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SendConsultationFormPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SendConsultationFormActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SendConsultationFormPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SendConsultationFormActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SendConsultationFormActivity instance) {
    // Sets the fragment injector, the presenter and the DataManager in that order. get is called
    // on every injectMembers call, so injecting two activities asks each provider twice.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
