/*
 * Fills the three injected members of an OtherSettingActivity, each from its own Provider. The
 * constructor or create stores the providers once. Every injectMembers call then asks each
 * provider for a value and hands it to the matching static setter in BaseActivity_MembersInjector.
 * The fragment injector, presenter and DataManager therefore arrive through the base activity's
 * injector rather than through code in the activity itself.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.OtherSettingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OtherSettingActivity_MembersInjector implements MembersInjector<OtherSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<OtherSettingPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public OtherSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<OtherSettingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<OtherSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<OtherSettingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new OtherSettingActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * get() runs again on every injection, so whether two activities share a presenter depends on
   * each Provider, not on this class. If a provider throws, the setters after it are not reached
   * and their members stay unset.
   */
  @Override
  public void injectMembers(OtherSettingActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
