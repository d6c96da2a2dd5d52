/*
 * Fills the search activity's injected members from three providers. injectMembers takes one value
 * from each provider and passes it to BaseActivity_MembersInjector's setters for the fragment
 * injector, the presenter and the data manager. create is a static factory with the same arguments
 * as the constructor. Whether repeated injections share instances depends on the providers' own
 * scoping.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.PatientEducationArticleSearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientEducationArticleSearchListActivity_MembersInjector
    implements MembersInjector<PatientEducationArticleSearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PatientEducationArticleSearchListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticleSearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientEducationArticleSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PatientEducationArticleSearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<PatientEducationArticleSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleSearchListActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  /**
   * Calls get() on each provider every time it runs, and sets the fragment injector, then the
   * presenter, then the data manager.
   */
  @Override
  public void injectMembers(PatientEducationArticleSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
