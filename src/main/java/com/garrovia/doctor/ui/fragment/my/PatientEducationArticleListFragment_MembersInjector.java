/*
 * Fills a PatientEducationArticleListFragment's inherited presenter and DataManager fields from
 * two providers, fetching once from each provider per injection.
 */
package com.garrovia.doctor.ui.fragment.my;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.PatientEducationArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientEducationArticleListFragment_MembersInjector implements MembersInjector<PatientEducationArticleListFragment> {
  private final Provider<PatientEducationArticleListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticleListFragment_MembersInjector(
      Provider<PatientEducationArticleListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only wraps the two providers in a new injector; nothing is kept between
   * calls.
   */
  public static MembersInjector<PatientEducationArticleListFragment> create(
      Provider<PatientEducationArticleListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PatientEducationArticleListFragment instance) {
    // The presenter is fetched and set first, then the DataManager. Both go through
    // BaseFragment_MembersInjector, since the fields belong to the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
