/*
 * Fills the three fields AddPatientActivity inherits from BaseActivity, taking each value from a
 * provider given at construction. injectMembers calls get() on each provider every time it runs
 * and passes the result to the matching static setter in BaseActivity_MembersInjector, in the
 * order fragment injector, presenter, data manager. Whether repeated calls share instances depends
 * on how each provider is scoped.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.AddPatientPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddPatientActivity_MembersInjector implements MembersInjector<AddPatientActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AddPatientPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AddPatientActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AddPatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory that stores the three providers without calling them; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<AddPatientActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AddPatientPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AddPatientActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AddPatientActivity instance) {
    // All three setters are BaseActivity's, since these fields are declared there rather than in
    // the activity.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
