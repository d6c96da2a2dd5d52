/*
 * Supplies injection for ClinicAppointmentRecordListFragment by declaring a subcomponent with
 * ClinicAppointmentRecordListFragmentModule and entering its builder in the fragment injector map.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.home.ClinicAppointmentRecordListFragmentModule;
import com.garrovia.doctor.ui.fragment.home.ClinicAppointmentRecordListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject {
  private AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject() {}

  /**
   * Without this map entry, injecting ClinicAppointmentRecordListFragment fails at runtime because
   * the dispatching injector finds no factory for its class.
   */
  @Binds
  @IntoMap
  @FragmentKey(ClinicAppointmentRecordListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ClinicAppointmentRecordListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ClinicAppointmentRecordListFragmentModule.class)
  public interface ClinicAppointmentRecordListFragmentSubcomponent extends AndroidInjector<ClinicAppointmentRecordListFragment> {
    /**
     * The builder receives the fragment instance before build(), so bindings in the module can use
     * ClinicAppointmentRecordListFragment itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicAppointmentRecordListFragment> {}
  }
}
