/*
 * Fills DeleteGroupLabelActivity's inherited fields from three providers: the fragment injector,
 * the DeleteGroupLabelPresenter that the activity uses as mPresenter, and the DataManager. The
 * constructor and create only keep the providers, and nothing is fetched until injectMembers runs.
 * It then calls get() on each provider and passes each result to the matching
 * BaseActivity_MembersInjector helper.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.DeleteGroupLabelPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeleteGroupLabelActivity_MembersInjector implements MembersInjector<DeleteGroupLabelActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DeleteGroupLabelPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DeleteGroupLabelActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DeleteGroupLabelPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<DeleteGroupLabelActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DeleteGroupLabelPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeleteGroupLabelActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DeleteGroupLabelActivity instance) {
    // Each call to injectMembers asks every provider again, so injecting the same activity twice
    // sets its fields anew from whatever the providers return.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
