/*
 * Gives MyFragment its injector: the androidx fragment-factory map receives this subcomponent
 * builder under MyFragment.class. Injection draws on the parent component's bindings, since the
 * subcomponent lists no modules of its own.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.my.MyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyFragmentInject {
  /**
   * The constructor is private because the module is a holder of abstract bindings and is never
   * instantiated.
   */
  private AbstractAllFragmentModule_ContributesMyFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(MyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyFragmentSubcomponent extends AndroidInjector<MyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFragment> {}
  }
}
