/*
 * Makes AgreementGroupListFragment injectable by declaring a subcomponent built from
 * AgreementGroupFragmentModule and binding that subcomponent's builder into the fragment injector
 * map under the fragment's class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.home.AgreementGroupFragmentModule;
import com.garrovia.doctor.ui.fragment.home.AgreementGroupListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject {
  private AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject() {}

  /**
   * The FragmentKey is the exact class, so only AgreementGroupListFragment instances find this
   * factory; a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(AgreementGroupListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AgreementGroupListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AgreementGroupFragmentModule.class)
  public interface AgreementGroupListFragmentSubcomponent extends AndroidInjector<AgreementGroupListFragment> {
    /**
     * create() seeds the fragment into this builder before building, which lets the module depend
     * on the AgreementGroupListFragment instance itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AgreementGroupListFragment> {}
  }
}
