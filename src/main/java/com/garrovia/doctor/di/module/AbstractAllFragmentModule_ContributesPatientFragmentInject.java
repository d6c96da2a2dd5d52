/*
 * Adds PatientFragment to the fragment injection map, with its class as the key and this
 * subcomponent's builder as the value. Each injection creates a subcomponent holding the fragment
 * instance.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.patient.PatientFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPatientFragmentInject {
  private AbstractAllFragmentModule_ContributesPatientFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(PatientFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PatientFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so anything the fragment needs must be bound in the parent.
   */
  @Subcomponent
  public interface PatientFragmentSubcomponent extends AndroidInjector<PatientFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientFragment> {}
  }
}
