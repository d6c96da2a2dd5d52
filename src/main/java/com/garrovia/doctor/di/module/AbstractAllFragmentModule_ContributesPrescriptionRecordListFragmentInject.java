/*
 * Registers PrescriptionRecordListFragment in the androidx fragment-factory map with a
 * subcomponent builder as the value. Every injection of the fragment creates its own subcomponent,
 * which reads bindings from the parent.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.home.PrescriptionRecordListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject.PrescriptionRecordListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject {
  private AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject() {}

  /**
   * The key class and the subcomponent's type argument both name PrescriptionRecordListFragment.
   * They must stay the same, because the wildcard return type does not check it.
   */
  @Binds
  @IntoMap
  @FragmentKey(PrescriptionRecordListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PrescriptionRecordListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionRecordListFragmentSubcomponent extends AndroidInjector<PrescriptionRecordListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionRecordListFragment> {}
  }
}
