/*
 * Registers HistoryPrescriptionImportListFragment for injection: the subcomponent declared here
 * installs HistoryPrescriptionImportListFragmentModule, and its builder is bound into the fragment
 * injector map under the fragment class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.home.HistoryPrescriptionImportListFragmentModule;
import com.garrovia.doctor.ui.fragment.home.HistoryPrescriptionImportListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject {
  private AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HistoryPrescriptionImportListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HistoryPrescriptionImportListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = HistoryPrescriptionImportListFragmentModule.class)
  public interface HistoryPrescriptionImportListFragmentSubcomponent extends AndroidInjector<HistoryPrescriptionImportListFragment> {
    /**
     * The fragment instance is seeded before build(), so the module can inject it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryPrescriptionImportListFragment> {}
  }
}
