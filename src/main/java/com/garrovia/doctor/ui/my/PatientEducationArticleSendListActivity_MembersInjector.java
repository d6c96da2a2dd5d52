/*
 * Injects dependencies into the article send list activity. It keeps one provider each for the
 * fragment injector, the presenter and the data manager. injectMembers takes one value from each
 * provider and passes it to the BaseActivity injector helpers, which set the matching inherited
 * fields. create is a static factory that does the same as the constructor.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.PatientEducationArticleSendListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientEducationArticleSendListActivity_MembersInjector implements MembersInjector<PatientEducationArticleSendListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PatientEducationArticleSendListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticleSendListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientEducationArticleSendListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<PatientEducationArticleSendListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientEducationArticleSendListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleSendListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PatientEducationArticleSendListActivity instance) {
    // get() is called on every provider for each injection, so whether the activity gets a new or
    // a shared object depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
