/*
 * Gives AllPrescriptionImportListFragment its own injector: a subcomponent that installs
 * AllPrescriptionImportListFragmentModule, reached through a map entry keyed by the fragment
 * class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.home.AllPrescriptionImportListFragmentModule;
import com.garrovia.doctor.ui.fragment.home.AllPrescriptionImportListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject {
  /**
   * The class is never instantiated; Dagger reads only the annotations on this holder.
   */
  private AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(AllPrescriptionImportListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AllPrescriptionImportListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AllPrescriptionImportListFragmentModule.class)
  public interface AllPrescriptionImportListFragmentSubcomponent extends AndroidInjector<AllPrescriptionImportListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllPrescriptionImportListFragment> {}
  }
}
