/*
 * Wires PrescriptionGroupListFragment into fragment injection. Once included in a component, the
 * module contributes a map entry keyed by that class whose value builds a subcomponent for the
 * fragment instance.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.home.PrescriptionGroupListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject.PrescriptionGroupListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject {
  private AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(PrescriptionGroupListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PrescriptionGroupListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionGroupListFragmentSubcomponent extends AndroidInjector<PrescriptionGroupListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionGroupListFragment> {}
  }
}
