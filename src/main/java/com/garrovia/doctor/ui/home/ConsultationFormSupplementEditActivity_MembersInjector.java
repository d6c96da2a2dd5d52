/*
 * Injects the fragment injector, the presenter and the DataManager into a
 * ConsultationFormSupplementEditActivity. It stores one provider per field and reads each of them
 * again on every injectMembers call. Each value is assigned through BaseActivity_MembersInjector,
 * which sets the fields the activity inherits.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ConsultationFormSupplementEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultationFormSupplementEditActivity_MembersInjector implements MembersInjector<ConsultationFormSupplementEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ConsultationFormSupplementEditPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationFormSupplementEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationFormSupplementEditPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor; the argument order must match the
   * constructor's.
   */
  public static MembersInjector<ConsultationFormSupplementEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationFormSupplementEditPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsultationFormSupplementEditActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConsultationFormSupplementEditActivity instance) {
    // mPresenter has to be in place before onViewClicked's save path calls setConsultConfig.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
