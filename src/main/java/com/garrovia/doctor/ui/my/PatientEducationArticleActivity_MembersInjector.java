/*
 * Supplies a PatientEducationArticleActivity with its fragment injector, presenter and
 * DataManager. The constructor or create stores the three Provider objects. Each later
 * injectMembers call takes a value from each provider and passes it to the matching static inject
 * method of BaseActivity_MembersInjector, so the activity's own code never sets these members.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.PatientEducationArticlePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientEducationArticleActivity_MembersInjector implements MembersInjector<PatientEducationArticleActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PatientEducationArticlePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientEducationArticlePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns a new injector over the same three providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<PatientEducationArticleActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientEducationArticlePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * A fresh get() runs on every call, so whether the presenter is shared across activities depends
   * on the provider. The three steps run in a fixed order, and an exception from one provider
   * leaves the later members unset.
   */
  @Override
  public void injectMembers(PatientEducationArticleActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
