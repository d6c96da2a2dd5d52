/*
 * Registers BookFragment for injection through a subcomponent that installs BookFragmentModule,
 * and stores that subcomponent's builder in the fragment injector map.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.plaza.BookFragmentModule;
import com.garrovia.doctor.ui.fragment.plaza.BookFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesBookFragmentInject {
  private AbstractAllFragmentModule_ContributesBookFragmentInject() {}

  /**
   * Looking up BookFragment.class in the map returns this builder, and a fresh subcomponent is
   * built for each fragment instance injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(BookFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BookFragmentSubcomponent.Builder builder);

  /**
   * Bindings from BookFragmentModule exist only inside this subcomponent, together with whatever
   * the parent component offers.
   */
  @Subcomponent(modules = BookFragmentModule.class)
  public interface BookFragmentSubcomponent extends AndroidInjector<BookFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookFragment> {}
  }
}
