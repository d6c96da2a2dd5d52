/*
 * Registers MyDynamicListFragment for injection and attaches MyDynamicListFragmentModule to its
 * subcomponent. The builder goes into the fragment-factory map under the fragment's class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.plaza.MyDynamicListFragmentModule;
import com.garrovia.doctor.ui.fragment.plaza.MyDynamicListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject {
  private AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(MyDynamicListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyDynamicListFragmentSubcomponent.Builder builder);

  /**
   * Bindings from MyDynamicListFragmentModule are installed here and not in the parent, so they
   * are visible only while injecting this fragment and hidden from other fragments and activities.
   */
  @Subcomponent(modules = MyDynamicListFragmentModule.class)
  public interface MyDynamicListFragmentSubcomponent extends AndroidInjector<MyDynamicListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyDynamicListFragment> {}
  }
}
