/*
 * Lets SendPrescriptionListFragment be injected through dagger.android, with bindings from
 * SendPrescriptionListFragmentModule. The fragment class is the map key and the subcomponent
 * Builder is the value, so one class maps to exactly one injector factory. A second entry with the
 * same key in the same map would fail the graph.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.consult.SendPrescriptionListFragmentModule;
import com.garrovia.doctor.ui.fragment.consult.SendPrescriptionListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject.SendPrescriptionListFragmentSubcomponent
            .class
)
public abstract class
    AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject {
  /**
   * The private constructor keeps this holder class from being instantiated; only its annotations
   * and abstract methods matter.
   */
  private AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(SendPrescriptionListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SendPrescriptionListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SendPrescriptionListFragmentModule.class)
  public interface SendPrescriptionListFragmentSubcomponent
      extends AndroidInjector<SendPrescriptionListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendPrescriptionListFragment> {}
  }
}
