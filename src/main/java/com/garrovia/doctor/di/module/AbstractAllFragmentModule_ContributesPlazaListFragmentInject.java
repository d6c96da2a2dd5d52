/*
 * Makes PlazaListFragment injectable through the fragment-factory map. Its subcomponent gets
 * PlazaListModule, so the fragment can receive both parent bindings and those that module
 * declares.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.plaza.PlazaListModule;
import com.garrovia.doctor.ui.fragment.plaza.PlazaListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPlazaListFragmentInject {
  private AbstractAllFragmentModule_ContributesPlazaListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(PlazaListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlazaListFragmentSubcomponent.Builder builder);

  /**
   * Because PlazaListModule is installed on the subcomponent, a binding there with the same key as
   * one in the parent would be reported by Dagger as a duplicate.
   */
  @Subcomponent(modules = PlazaListModule.class)
  public interface PlazaListFragmentSubcomponent extends AndroidInjector<PlazaListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlazaListFragment> {}
  }
}
