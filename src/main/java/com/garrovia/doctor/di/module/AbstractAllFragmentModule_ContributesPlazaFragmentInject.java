/*
 * Registers PlazaFragment for injection with a subcomponent that installs PlazaFragmentModule. The
 * builder goes into the fragment-factory map under PlazaFragment.class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.plaza.PlazaFragmentModule;
import com.garrovia.doctor.ui.fragment.plaza.PlazaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPlazaFragmentInject {
  private AbstractAllFragmentModule_ContributesPlazaFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(PlazaFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlazaFragmentSubcomponent.Builder builder);

  /**
   * Bindings of PlazaFragmentModule live only in this subcomponent. They exist only while
   * PlazaFragment is being injected and stay hidden from the parent and from sibling fragments.
   */
  @Subcomponent(modules = PlazaFragmentModule.class)
  public interface PlazaFragmentSubcomponent extends AndroidInjector<PlazaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlazaFragment> {}
  }
}
