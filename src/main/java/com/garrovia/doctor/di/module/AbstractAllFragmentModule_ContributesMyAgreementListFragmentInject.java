/*
 * Registers the injector for MyAgreementListFragment in the androidx fragment-factory map. The key
 * is the fragment class and the value is a subcomponent builder, so the fragment's dependencies
 * come from a subcomponent of whatever component includes this module.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.home.MyAgreementListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject {
  private AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject() {}

  /**
   * The key uses the support FragmentKey, matching the androidx Fragment in the return type, so
   * the entry goes into the map for androidx fragments, separate from the activity map.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyAgreementListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyAgreementListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyAgreementListFragmentSubcomponent extends AndroidInjector<MyAgreementListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyAgreementListFragment> {}
  }
}
