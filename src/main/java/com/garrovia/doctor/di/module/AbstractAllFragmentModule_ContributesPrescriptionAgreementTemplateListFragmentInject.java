/*
 * Registers the injector for PrescriptionAgreementTemplateListFragment. A subcomponent builder is
 * placed into the androidx fragment-factory map under that class, and each injection of the
 * fragment builds a new subcomponent seeded with the instance.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.home.PrescriptionAgreementTemplateListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject.PrescriptionAgreementTemplateListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject {
  /**
   * The constructor is private since nothing ever creates an instance of this module.
   */
  private AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(PrescriptionAgreementTemplateListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PrescriptionAgreementTemplateListFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so the fragment's dependencies are resolved from the parent component
   * alone.
   */
  @Subcomponent
  public interface PrescriptionAgreementTemplateListFragmentSubcomponent extends AndroidInjector<PrescriptionAgreementTemplateListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionAgreementTemplateListFragment> {}
  }
}
