/*
 * Links CommonlyUsedPrescriptionImportListFragment to a subcomponent that installs
 * CommonlyUsedPrescriptionImportListModule, and puts the subcomponent builder in the fragment
 * injector map under the fragment's class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.home.CommonlyUsedPrescriptionImportListModule;
import com.garrovia.doctor.ui.fragment.home.CommonlyUsedPrescriptionImportListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject {
  /**
   * The constructor is private, so the holder is never constructed; only its annotations matter.
   */
  private AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject() {}

  /**
   * The map key matches the subcomponent's type argument, so the factory found for this class
   * injects exactly CommonlyUsedPrescriptionImportListFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(CommonlyUsedPrescriptionImportListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = CommonlyUsedPrescriptionImportListModule.class)
  public interface CommonlyUsedPrescriptionImportListFragmentSubcomponent extends AndroidInjector<CommonlyUsedPrescriptionImportListFragment> {
    /**
     * create() both seeds the fragment instance and calls build(), so the seeding always happens
     * before the subcomponent exists.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonlyUsedPrescriptionImportListFragment> {}
  }
}
