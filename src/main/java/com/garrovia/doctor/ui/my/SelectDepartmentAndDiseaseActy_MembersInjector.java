/*
 * Dagger members injector that fills the screen's inherited fields. It holds three providers, and
 * injectMembers takes one value from each and passes them to BaseActivity_MembersInjector's static
 * setters for the fragment injector, the presenter and the data manager.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.SelectDepartmentAndDiseasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectDepartmentAndDiseaseActy_MembersInjector
    implements MembersInjector<SelectDepartmentAndDiseaseActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SelectDepartmentAndDiseasePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SelectDepartmentAndDiseaseActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SelectDepartmentAndDiseasePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory for the Dagger graph; it has the same effect as the constructor.
   */
  public static MembersInjector<SelectDepartmentAndDiseaseActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SelectDepartmentAndDiseasePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SelectDepartmentAndDiseaseActy_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SelectDepartmentAndDiseaseActy instance) {
    // Each get() runs once per injection, so an unscoped provider may return a new object each
    // time.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
