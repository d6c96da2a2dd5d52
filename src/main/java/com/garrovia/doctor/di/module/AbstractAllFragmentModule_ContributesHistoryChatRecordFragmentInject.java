/*
 * Wires ChatRecordFragment into fragment injection with a subcomponent that installs
 * ChatRecordFragmentModule, and puts its builder into the injector map keyed by
 * ChatRecordFragment.class.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.di.module.consult.ChatRecordFragmentModule;
import com.garrovia.doctor.ui.fragment.consult.ChatRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject {
  private AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject() {}

  /**
   * The key is the fragment class and not the "HistoryChatRecord" wording in the holder's name, so
   * this entry serves every ChatRecordFragment injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChatRecordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChatRecordFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ChatRecordFragmentModule.class)
  public interface ChatRecordFragmentSubcomponent extends AndroidInjector<ChatRecordFragment> {
    /**
     * create() passes the fragment in before the subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatRecordFragment> {}
  }
}
