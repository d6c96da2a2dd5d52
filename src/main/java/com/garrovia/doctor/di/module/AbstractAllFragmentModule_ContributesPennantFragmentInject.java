/*
 * Registers a subcomponent builder for PennantFragment in the androidx fragment-factory map. A
 * component that includes this module can then inject that fragment by looking up its class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.my.PennantFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPennantFragmentInject.PennantFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPennantFragmentInject {
  private AbstractAllFragmentModule_ContributesPennantFragmentInject() {}

  /**
   * The return type widens the builder to AndroidInjector.Factory with a wildcard, which is the
   * value type the fragment map expects.
   */
  @Binds
  @IntoMap
  @FragmentKey(PennantFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PennantFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PennantFragmentSubcomponent extends AndroidInjector<PennantFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PennantFragment> {}
  }
}
