/*
 * Fills EditMedicalNotesActivity's inherited fields from three providers: the fragment injector,
 * the EditMedicalNotesPresenter that the activity uses as mPresenter, and the DataManager. The
 * constructor and create only keep the providers, and nothing is fetched until injectMembers runs.
 * It then calls get() on each provider and passes each result to the matching
 * BaseActivity_MembersInjector helper.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.EditMedicalNotesPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditMedicalNotesActivity_MembersInjector implements MembersInjector<EditMedicalNotesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<EditMedicalNotesPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public EditMedicalNotesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<EditMedicalNotesPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EditMedicalNotesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<EditMedicalNotesPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new EditMedicalNotesActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(EditMedicalNotesActivity instance) {
    // Each call to injectMembers asks every provider again, so injecting the same activity twice
    // sets its fields anew from whatever the providers return.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
