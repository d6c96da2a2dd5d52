/*
 * Lets MyPatientListFragment be injected through the androidx fragment-factory map, where this
 * subcomponent builder sits under the fragment's class. The module has effect only when some
 * component lists it among its modules.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.consult.MyPatientListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyPatientListFragmentInject {
  private AbstractAllFragmentModule_ContributesMyPatientListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(MyPatientListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyPatientListFragmentSubcomponent.Builder builder);

  /**
   * With no modules of its own, the subcomponent resolves every dependency of the fragment from
   * its parent.
   */
  @Subcomponent
  public interface MyPatientListFragmentSubcomponent extends AndroidInjector<MyPatientListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyPatientListFragment> {}
  }
}
