/*
 * Supplies the injector factory for MyPrescriptionListFragment. The factory is a subcomponent
 * builder held in the fragment map under MyPrescriptionListFragment.class, and looking up that
 * class at injection time yields it.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.home.MyPrescriptionListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject {
  private AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(MyPrescriptionListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyPrescriptionListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyPrescriptionListFragmentSubcomponent extends AndroidInjector<MyPrescriptionListFragment> {
    /**
     * Extending AndroidInjector.Builder supplies seedInstance, which binds the fragment being
     * injected inside the subcomponent, and build, which Dagger implements to return the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyPrescriptionListFragment> {}
  }
}
