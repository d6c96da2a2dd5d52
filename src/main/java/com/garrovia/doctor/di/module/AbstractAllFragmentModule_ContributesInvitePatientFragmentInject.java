/*
 * Enables injection for InvitePatientFragment: a subcomponent installs
 * InvitePatientFragmentModule, and its builder is placed in the fragment injector map under
 * InvitePatientFragment.class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.home.InvitePatientFragmentModule;
import com.garrovia.doctor.ui.fragment.home.InvitePatientFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesInvitePatientFragmentInject {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private AbstractAllFragmentModule_ContributesInvitePatientFragmentInject() {}

  /**
   * Without this entry InvitePatientFragment would have no factory, and its injection would fail
   * when the fragment requests it.
   */
  @Binds
  @IntoMap
  @FragmentKey(InvitePatientFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InvitePatientFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = InvitePatientFragmentModule.class)
  public interface InvitePatientFragmentSubcomponent extends AndroidInjector<InvitePatientFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvitePatientFragment> {}
  }
}
