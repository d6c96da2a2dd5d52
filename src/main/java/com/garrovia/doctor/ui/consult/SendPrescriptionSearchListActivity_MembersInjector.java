/*
 * Puts the presenter, fragment injector and data manager into a SendPrescriptionSearchListActivity
 * through the fields it inherits from BaseActivity. The constructor and create only keep the three
 * providers. Each injectMembers call asks every provider for a value and writes it with the
 * matching static setter on BaseActivity_MembersInjector. This must happen before the activity
 * uses mPresenter; HttpData, for example, calls mPresenter.getPrescriptionIndex.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.SendPrescriptionSearchListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so the same injector can be reused for every instance of this activity.
 */
public final class SendPrescriptionSearchListActivity_MembersInjector implements MembersInjector<SendPrescriptionSearchListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<SendPrescriptionSearchListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SendPrescriptionSearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SendPrescriptionSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SendPrescriptionSearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SendPrescriptionSearchListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SendPrescriptionSearchListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SendPrescriptionSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    // The presenter comes from a fresh get() on each injection; whether instances share it is
    // decided by the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }

}
