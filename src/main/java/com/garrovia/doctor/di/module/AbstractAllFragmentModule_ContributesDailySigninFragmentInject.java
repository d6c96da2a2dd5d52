/*
 * Makes DailySigninFragment injectable through a subcomponent with DailySigninFragmentModule,
 * whose builder is entered in the fragment injector map under the fragment class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.home.DailySigninFragmentModule;
import com.garrovia.doctor.ui.fragment.home.DailySigninFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesDailySigninFragmentInject {
  /**
   * The constructor is private because Dagger uses only the annotations and never an instance.
   */
  private AbstractAllFragmentModule_ContributesDailySigninFragmentInject() {}

  /**
   * The lookup is by exact class: DailySigninFragment.class finds this builder, while a subclass
   * of DailySigninFragment would find nothing.
   */
  @Binds
  @IntoMap
  @FragmentKey(DailySigninFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DailySigninFragmentSubcomponent.Builder builder);

  /**
   * Dependencies of DailySigninFragment resolve against DailySigninFragmentModule first and then
   * against the parent component.
   */
  @Subcomponent(modules = DailySigninFragmentModule.class)
  public interface DailySigninFragmentSubcomponent extends AndroidInjector<DailySigninFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailySigninFragment> {}
  }
}
