/*
 * Enables injection of ConsultFragment through a subcomponent that holds ConsultFragmentModule and
 * is registered in the fragment injector map by class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.consult.ConsultFragmentModule;
import com.garrovia.doctor.ui.fragment.consult.ConsultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesConsultFragmentInject {
  private AbstractAllFragmentModule_ContributesConsultFragmentInject() {}

  /**
   * The dispatching injector fetches this builder by ConsultFragment.class and builds one
   * subcomponent for each fragment instance it injects.
   */
  @Binds
  @IntoMap
  @FragmentKey(ConsultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConsultFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ConsultFragmentModule.class)
  public interface ConsultFragmentSubcomponent extends AndroidInjector<ConsultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultFragment> {}
  }
}
