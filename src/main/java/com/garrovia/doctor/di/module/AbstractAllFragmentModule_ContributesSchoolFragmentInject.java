/*
 * Registers SchoolFragment for injection and installs SchoolFragmentModule on its subcomponent.
 * The builder is stored in the fragment-factory map under SchoolFragment.class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.plaza.SchoolFragmentModule;
import com.garrovia.doctor.ui.fragment.plaza.SchoolFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesSchoolFragmentInject.SchoolFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesSchoolFragmentInject {
  private AbstractAllFragmentModule_ContributesSchoolFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(SchoolFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SchoolFragmentSubcomponent.Builder builder);

  /**
   * SchoolFragmentModule's bindings are installed only in this subcomponent. They are available
   * while injecting SchoolFragment and invisible to the parent and to other fragments.
   */
  @Subcomponent(modules = SchoolFragmentModule.class)
  public interface SchoolFragmentSubcomponent extends AndroidInjector<SchoolFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchoolFragment> {}
  }
}
