/*
 * Fills a PatientDescriptionActivity's injected base-class fields: the fragment injector, its
 * presenter and the DataManager. The three providers are stored by the constructor or by the
 * static create factory. injectMembers queries them only when it runs, so each injection gets
 * whatever the providers return at that moment. It hands those values to
 * BaseActivity_MembersInjector's static setters, which write the fields declared in the base
 * class.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.PatientDescriptionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientDescriptionActivity_MembersInjector
    implements MembersInjector<PatientDescriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PatientDescriptionPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PatientDescriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientDescriptionPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Gives the same result as the constructor, as a static factory that takes the same three
   * providers.
   */
  public static MembersInjector<PatientDescriptionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientDescriptionPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PatientDescriptionActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PatientDescriptionActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
