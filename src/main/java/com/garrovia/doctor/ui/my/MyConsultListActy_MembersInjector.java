/*
 * Fills the injected fields that MyConsultListActy inherits from BaseActivity: the fragment
 * dispatching injector, the presenter and the data manager. The constructor stores three
 * providers. Each injectMembers call takes one value from each provider and passes it, in that
 * order, to the BaseActivity injection helpers.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyConsultListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyConsultListActy_MembersInjector implements MembersInjector<MyConsultListActy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter that the activity calls for every page request.
   */
  private final Provider<MyConsultListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyConsultListActy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyConsultListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that builds an injector from the same three providers as the constructor.
   */
  public static MembersInjector<MyConsultListActy> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyConsultListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyConsultListActy_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyConsultListActy instance) {
    // get() is called on each injection, so whether instances are shared between activities
    // depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
