/*
 * Injects a TwoEditDrugActivity with the fragment injector, the EditDrugPresenter and the
 * DataManager declared on its base activity. The constructor, usually reached through create,
 * stores three providers. Each injectMembers call takes one value from each provider and passes it
 * to BaseActivity_MembersInjector, which sets the matching field.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TwoEditDrugActivity_MembersInjector implements MembersInjector<TwoEditDrugActivity> {
  /**
   * Providers are resolved on every injectMembers call, not when this object is built. Whether two
   * activities share an instance depends on how the provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<EditDrugPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public TwoEditDrugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<EditDrugPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<TwoEditDrugActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<EditDrugPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new TwoEditDrugActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(TwoEditDrugActivity instance) {
    // Fields are set in this order: fragment injector, presenter, then data manager. Each get()
    // may create a new object unless the provider is scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
