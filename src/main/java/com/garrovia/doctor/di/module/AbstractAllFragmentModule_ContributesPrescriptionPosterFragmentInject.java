/*
 * Provides the injector path for PrescriptionPosterFragment. The fragment-factory map receives
 * this subcomponent builder under PrescriptionPosterFragment.class, and injection builds that
 * subcomponent and fills the fragment from it.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.home.PrescriptionPosterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject.PrescriptionPosterFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject {
  private AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(PrescriptionPosterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PrescriptionPosterFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionPosterFragmentSubcomponent extends AndroidInjector<PrescriptionPosterFragment> {
    /**
     * seedInstance from the inherited builder binds the fragment itself inside the subcomponent
     * before build is called, so the fragment is available as a dependency there.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionPosterFragment> {}
  }
}
