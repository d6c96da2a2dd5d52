/*
 * Injects an AssistPrescriptionResultActivity, whose presenter type is PrescriptionResultPresenter
 * rather than a class named after the activity. The three providers come from the constructor or
 * from create. On each injectMembers call, one object is taken from each provider and passed with
 * the activity to the matching BaseActivity_MembersInjector setter. The activity then reaches the
 * presenter, the DataManager and the fragment injector through fields it inherits from
 * BaseActivity.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionResultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssistPrescriptionResultActivity_MembersInjector implements MembersInjector<AssistPrescriptionResultActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PrescriptionResultPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AssistPrescriptionResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionResultPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AssistPrescriptionResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PrescriptionResultPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AssistPrescriptionResultActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AssistPrescriptionResultActivity instance) {
    // The setters run in the order fragment injector, presenter, DataManager; if a provider throws
    // on get(), the later fields stay unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
