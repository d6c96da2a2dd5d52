/*
 * Registers PatientEducationArticleListFragment for injection. A subcomponent builder bound to
 * AndroidInjector.Factory enters the fragment map under that class, and the dispatching injector
 * later finds it by the runtime class of the fragment asking to be injected.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.my.PatientEducationArticleListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject {
  private AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject() {}

  /**
   * The map key is the exact class, so a subclass of this fragment would not match this entry and
   * would need its own.
   */
  @Binds
  @IntoMap
  @FragmentKey(PatientEducationArticleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PatientEducationArticleListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PatientEducationArticleListFragmentSubcomponent extends AndroidInjector<PatientEducationArticleListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientEducationArticleListFragment> {}
  }
}
