/*
 * Makes RecommendPrescriptionListFragment injectable: its class keys an entry in the
 * fragment-factory map whose value is this subcomponent builder. The dispatching injector finds
 * that entry from the fragment's runtime class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.home.RecommendPrescriptionListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject.RecommendPrescriptionListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject {
  /**
   * Only the abstract binding matters, so the constructor is private.
   */
  private AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(RecommendPrescriptionListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RecommendPrescriptionListFragmentSubcomponent.Builder builder);

  /**
   * With no modules declared, the subcomponent adds nothing to the parent's bindings beyond the
   * fragment instance itself.
   */
  @Subcomponent
  public interface RecommendPrescriptionListFragmentSubcomponent extends AndroidInjector<RecommendPrescriptionListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendPrescriptionListFragment> {}
  }
}
