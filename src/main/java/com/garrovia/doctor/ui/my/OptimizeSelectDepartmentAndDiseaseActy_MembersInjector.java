/*
 * Fills the base-class fields of the activity. It holds one Provider each for the fragment
 * injector, the presenter and the data manager. injectMembers takes a value from each provider and
 * passes it to the matching BaseActivity injection helper.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.SelectDepartmentAndDiseasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OptimizeSelectDepartmentAndDiseaseActy_MembersInjector implements MembersInjector<OptimizeSelectDepartmentAndDiseaseActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SelectDepartmentAndDiseasePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public OptimizeSelectDepartmentAndDiseaseActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider, Provider<SelectDepartmentAndDiseasePresenter >mPresenterProvider, Provider<DataManager> mDataManagerProvider) {  
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor, keeping the three providers in the same order.
   */
  public static MembersInjector<OptimizeSelectDepartmentAndDiseaseActy> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider, Provider<SelectDepartmentAndDiseasePresenter >mPresenterProvider, Provider<DataManager> mDataManagerProvider) { 
    return new OptimizeSelectDepartmentAndDiseaseActy_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(OptimizeSelectDepartmentAndDiseaseActy instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(
        instance, mDataManagerProvider.get());
  }

}
