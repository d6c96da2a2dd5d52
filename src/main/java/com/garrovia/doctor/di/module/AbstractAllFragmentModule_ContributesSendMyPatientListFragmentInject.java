/*
 * Lets SendMyPatientListFragment be injected through dagger.android. The fragment's class keys a
 * map entry whose value is the Builder of a subcomponent built from SendMyPatientFragmentModule. A
 * lookup by that class finds the builder, which creates the subcomponent that fills the fragment's
 * fields.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.consult.SendMyPatientFragmentModule;
import com.garrovia.doctor.ui.fragment.consult.SendMyPatientListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject.SendMyPatientListFragmentSubcomponent
            .class
)
public abstract class
    AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject {
  private AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject() {}

  /**
   * The Builder is accepted as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory, so no adapter is needed.
   */
  @Binds
  @IntoMap
  @FragmentKey(SendMyPatientListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SendMyPatientListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SendMyPatientFragmentModule.class)
  public interface SendMyPatientListFragmentSubcomponent
      extends AndroidInjector<SendMyPatientListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendMyPatientListFragment> {}
  }
}
