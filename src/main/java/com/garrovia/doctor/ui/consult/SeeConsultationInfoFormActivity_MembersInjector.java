/*
 * Fills a SeeConsultationInfoFormActivity with its dependencies through Dagger's members-injection
 * contract. The three providers are fixed at construction, either through the constructor or
 * through create. Each injectMembers call asks every provider for a value and passes it to
 * BaseActivity_MembersInjector's setters: the fragment dispatching injector, the presenter and the
 * DataManager.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.SeeConsultationInfoFormPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeeConsultationInfoFormActivity_MembersInjector
    implements MembersInjector<SeeConsultationInfoFormActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SeeConsultationInfoFormPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SeeConsultationInfoFormActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SeeConsultationInfoFormPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SeeConsultationInfoFormActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SeeConsultationInfoFormPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SeeConsultationInfoFormActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SeeConsultationInfoFormActivity instance) {
    // The instance must already exist. initEventAndData calls mPresenter.getAnswerDetails, so this
    // injection has to happen before that method runs, or the presenter call has no object to use.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
