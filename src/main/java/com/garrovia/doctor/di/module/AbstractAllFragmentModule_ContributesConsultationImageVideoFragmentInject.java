/*
 * Registers ConsultationImageVideoFragment from the plaza package with a subcomponent that
 * installs ConsultationImageVideoFragModule from the consult package, and maps the subcomponent
 * builder under the fragment's class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.consult.ConsultationImageVideoFragModule;
import com.garrovia.doctor.ui.fragment.plaza.ConsultationImageVideoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject {
  /**
   * This is a holder only and is never instantiated.
   */
  private AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ConsultationImageVideoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConsultationImageVideoFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ConsultationImageVideoFragModule.class)
  public interface ConsultationImageVideoFragmentSubcomponent extends AndroidInjector<ConsultationImageVideoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationImageVideoFragment> {}
  }
}
