/*
 * Lets ThankLetterFragment be injected through dagger.android. A subcomponent using
 * ThankLetterFragmentModule is registered on this module, and its Builder is bound into the
 * fragment injector map under ThankLetterFragment's class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.my.ThankLetterFragmentModule;
import com.garrovia.doctor.ui.fragment.my.ThankLetterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AbstractAllFragmentModule_ContributesThankLetterFragmentInject.ThankLetterFragmentSubcomponent
            .class
)
public abstract class
    AbstractAllFragmentModule_ContributesThankLetterFragmentInject {
  private AbstractAllFragmentModule_ContributesThankLetterFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ThankLetterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ThankLetterFragmentSubcomponent.Builder builder);

  /**
   * Bindings come from ThankLetterFragmentModule plus whatever the parent component already
   * exposes to its subcomponents.
   */
  @Subcomponent(modules = ThankLetterFragmentModule.class)
  public interface ThankLetterFragmentSubcomponent
      extends AndroidInjector<ThankLetterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThankLetterFragment> {}
  }
}
