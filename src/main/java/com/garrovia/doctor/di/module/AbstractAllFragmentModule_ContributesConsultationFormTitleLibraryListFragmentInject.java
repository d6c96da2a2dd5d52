/*
 * Attaches ConsultationFormTitleLibraryListFragment to fragment injection: a subcomponent installs
 * ConsultationFormTitleLibraryFragmentModule, and its builder enters the injector map keyed by the
 * fragment class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.home.ConsultationFormTitleLibraryFragmentModule;
import com.garrovia.doctor.ui.fragment.home.ConsultationFormTitleLibraryListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject {
  private AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject() {}

  /**
   * A missing entry here makes injection of this fragment fail at runtime rather than at compile
   * time, because the lookup by class happens on each injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(ConsultationFormTitleLibraryListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConsultationFormTitleLibraryListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ConsultationFormTitleLibraryFragmentModule.class)
  public interface ConsultationFormTitleLibraryListFragmentSubcomponent extends AndroidInjector<ConsultationFormTitleLibraryListFragment> {
    /**
     * create(fragment) seeds the instance and builds the subcomponent in one step.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormTitleLibraryListFragment> {}
  }
}
