/*
 * Provides the injector for ConsultationSummaryFragment: a subcomponent that installs
 * ConsultationSummaryFragmentModule, with its builder stored in the fragment injector map under
 * ConsultationSummaryFragment.class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.consult.ConsultationSummaryFragmentModule;
import com.garrovia.doctor.ui.fragment.consult.ConsultationSummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject {
  private AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject() {}

  /**
   * Binding the builder as an AndroidInjector.Factory lets the dispatching injector treat each
   * fragment entry alike, calling create with the fragment it receives.
   */
  @Binds
  @IntoMap
  @FragmentKey(ConsultationSummaryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConsultationSummaryFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ConsultationSummaryFragmentModule.class)
  public interface ConsultationSummaryFragmentSubcomponent extends AndroidInjector<ConsultationSummaryFragment> {
    /**
     * The builder seeds ConsultationSummaryFragment, so the module may take the fragment as a
     * dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationSummaryFragment> {}
  }
}
