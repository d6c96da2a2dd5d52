package com.garrovia.doctor.di.component;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesDailySigninFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesInvitePatientFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSchoolFragmentInject;
import com.garrovia.doctor.presenter.consult.ChatRecordPresenter;
import com.garrovia.doctor.presenter.consult.ConsultationSummaryFragmentPresenter;
import com.garrovia.doctor.presenter.home.AllPrescriptionImportListPresenter;
import com.garrovia.doctor.presenter.home.ClinicAppointmentRecordListPresenter;
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionImportListPresenter;
import com.garrovia.doctor.presenter.home.ConsultationFormTitleLibraryListPresenter;
import com.garrovia.doctor.presenter.home.DailySigninPresenter;
import com.garrovia.doctor.presenter.home.HistoryPrescriptionImportListPresenter;
import com.garrovia.doctor.presenter.home.InvitePatientPresenter;
import com.garrovia.doctor.presenter.patient.PatientPresenter;
import com.garrovia.doctor.ui.fragment.consult.ChatRecordFragment;
import com.garrovia.doctor.ui.fragment.consult.ConsultationSummaryFragment;
import com.garrovia.doctor.ui.fragment.home.AllPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.ClinicAppointmentRecordListFragment;
import com.garrovia.doctor.ui.fragment.home.CommonlyUsedPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.ConsultationFormTitleLibraryListFragment;
import com.garrovia.doctor.ui.fragment.home.DailySigninFragment;
import com.garrovia.doctor.ui.fragment.home.HistoryPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.InvitePatientFragment;
import com.garrovia.doctor.ui.fragment.patient.PatientFragment;
import com.garrovia.doctor.ui.fragment.plaza.SchoolFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each fragment type gets a pair of inner classes. A builder takes the fragment instance, and a
 * subcomponent sets the fragment's presenter and DataManager fields through
 * BaseFragment_MembersInjector. Every presenter here is built from the single
 * provideDataManagerProvider field.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every subcomponent reads this through DaggerAppComponent.this. It must be assigned before any
   * inject call runs, or get() throws NullPointerException on a null field.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Holds the SchoolFragment handed in for injection. The seed setter refuses null.
   */
  private final class SchoolFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesSchoolFragmentInject.SchoolFragmentSubcomponent
          .Builder {
    private SchoolFragment seedInstance;

    @Override
    public void seedInstance(SchoolFragment arg0) {
      // A null fragment is rejected at seeding time with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * This is a non-static inner class so it can reach the parent's provider. Each instance
   * therefore keeps the outer component reachable for as long as it lives.
   */
  private final class PatientFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent {
    /**
     * The builder argument is not read. The subcomponent keeps no reference to the seeded
     * fragment, only the implicit one to the outer component.
     */
    private PatientFragmentSubcomponentImpl(PatientFragmentSubcomponentBuilder builder) {}

    /**
     * A new presenter is made on every call, so two fragments, or two injections of the same
     * fragment, never share a presenter.
     */
    private PatientPresenter getPatientPresenter() {
      return new PatientPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(PatientFragment arg0) {
      // The fragment is returned by the helper but dropped here. Injection works by setting fields
      // on the instance that was passed in.
      injectPatientFragment(arg0);
    }

    private PatientFragment injectPatientFragment(PatientFragment instance) {
      // The presenter is built first, so the provider is called here and then again on the next
      // line. The presenter and the fragment hold the same DataManager only if the provider
      // returns one shared instance on every get().
      BaseFragment_MembersInjector.injectMPresenter(instance, getPatientPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class PatientFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent
          .Builder {
    private PatientFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent
        build() {
      // build() needs seedInstance(...) to have been called first. Otherwise it throws
      // IllegalStateException with the fragment's canonical name, e.g.
      // "com.garrovia.doctor.ui.fragment.patient.PatientFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(PatientFragment.class.getCanonicalName() + " must be set");
      }
      // The seed is only checked above and not handed on, because the subcomponent constructor
      // ignores the builder.
      return new PatientFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PatientFragment arg0) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing fragment
      // fails here rather than at build(). A second call replaces the earlier seed, and the last
      // one before build() wins.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * This follows the PatientFragment pattern for ChatRecordFragment. It is registered under the
   * HistoryChatRecord module entry, so the module name and the fragment name differ.
   */
  private final class ChatRecordFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent {
    private ChatRecordFragmentSubcomponentImpl(ChatRecordFragmentSubcomponentBuilder builder) {}

    private ChatRecordPresenter getChatRecordPresenter() {
      return new ChatRecordPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(ChatRecordFragment arg0) {
      injectChatRecordFragment(arg0);
    }

    private ChatRecordFragment injectChatRecordFragment(ChatRecordFragment instance) {
      // A fresh ChatRecordPresenter is set first, then the DataManager from a separate provider
      // call.
      BaseFragment_MembersInjector.injectMPresenter(instance, getChatRecordPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ChatRecordFragment. build() fails unless a non-null fragment was seeded first.
   */
  private final class ChatRecordFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
          .ChatRecordFragmentSubcomponent.Builder {
    private ChatRecordFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
            .ChatRecordFragmentSubcomponent
        build() {
      // The message uses the canonical name of ChatRecordFragment, so it names the exact class
      // that was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChatRecordFragment.class.getCanonicalName() + " must be set");
      }
      return new ChatRecordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatRecordFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects ConsultationSummaryFragment with a new ConsultationSummaryFragmentPresenter and the
   * provider's DataManager.
   */
  private final class ConsultationSummaryFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent {
    private ConsultationSummaryFragmentSubcomponentImpl(
        ConsultationSummaryFragmentSubcomponentBuilder builder) {}

    private ConsultationSummaryFragmentPresenter getConsultationSummaryFragmentPresenter() {
      return new ConsultationSummaryFragmentPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(ConsultationSummaryFragment arg0) {
      injectConsultationSummaryFragment(arg0);
    }

    private ConsultationSummaryFragment injectConsultationSummaryFragment(
        ConsultationSummaryFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(
          instance, getConsultationSummaryFragmentPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * build() throws IllegalStateException unless seedInstance ran first with a non-null
   * ConsultationSummaryFragment.
   */
  private final class ConsultationSummaryFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
          .ConsultationSummaryFragmentSubcomponent.Builder {
    private ConsultationSummaryFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
            .ConsultationSummaryFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConsultationSummaryFragment.class.getCanonicalName() + " must be set");
      }
      return new ConsultationSummaryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConsultationSummaryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects ClinicAppointmentRecordListFragment. The presenter is created anew on each inject
   * call.
   */
  private final class ClinicAppointmentRecordListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
          .ClinicAppointmentRecordListFragmentSubcomponent {
    private ClinicAppointmentRecordListFragmentSubcomponentImpl(
        ClinicAppointmentRecordListFragmentSubcomponentBuilder builder) {}

    private ClinicAppointmentRecordListPresenter getClinicAppointmentRecordListPresenter() {
      return new ClinicAppointmentRecordListPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(ClinicAppointmentRecordListFragment arg0) {
      injectClinicAppointmentRecordListFragment(arg0);
    }

    private ClinicAppointmentRecordListFragment injectClinicAppointmentRecordListFragment(
        ClinicAppointmentRecordListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(
          instance, getClinicAppointmentRecordListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ClinicAppointmentRecordListFragment. The seed is checked only for presence and is
   * not passed on.
   */
  private final class ClinicAppointmentRecordListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
          .ClinicAppointmentRecordListFragmentSubcomponent.Builder {
    private ClinicAppointmentRecordListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
            .ClinicAppointmentRecordListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ClinicAppointmentRecordListFragment.class.getCanonicalName() + " must be set");
      }
      return new ClinicAppointmentRecordListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClinicAppointmentRecordListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects DailySigninFragment. As elsewhere, the presenter and the fragment each get their
   * DataManager from a separate get() call.
   */
  private final class DailySigninFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesDailySigninFragmentInject
          .DailySigninFragmentSubcomponent {
    private DailySigninFragmentSubcomponentImpl(
        DailySigninFragmentSubcomponentBuilder builder) {}

    private DailySigninPresenter getDailySigninPresenter() {
      return new DailySigninPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(DailySigninFragment arg0) {
      injectDailySigninFragment(arg0);
    }

    private DailySigninFragment injectDailySigninFragment(
        DailySigninFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getDailySigninPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * build() refuses to run before a DailySigninFragment has been seeded.
   */
  private final class DailySigninFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesDailySigninFragmentInject
          .DailySigninFragmentSubcomponent.Builder {
    private DailySigninFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesDailySigninFragmentInject
            .DailySigninFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DailySigninFragment.class.getCanonicalName() + " must be set");
      }
      return new DailySigninFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DailySigninFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects InvitePatientFragment with its own InvitePatientPresenter.
   */
  private final class InvitePatientFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
          .InvitePatientFragmentSubcomponent {
    private InvitePatientFragmentSubcomponentImpl(
        InvitePatientFragmentSubcomponentBuilder builder) {}

    private InvitePatientPresenter getInvitePatientPresenter() {
      return new InvitePatientPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(InvitePatientFragment arg0) {
      injectInvitePatientFragment(arg0);
    }

    private InvitePatientFragment injectInvitePatientFragment(
        InvitePatientFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getInvitePatientPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for InvitePatientFragment. Null seeds fail immediately, and a missing seed fails at
   * build().
   */
  private final class InvitePatientFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
          .InvitePatientFragmentSubcomponent.Builder {
    private InvitePatientFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
            .InvitePatientFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InvitePatientFragment.class.getCanonicalName() + " must be set");
      }
      return new InvitePatientFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InvitePatientFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects HistoryPrescriptionImportListFragment. The presenter type mirrors the fragment name.
   */
  private final class HistoryPrescriptionImportListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
          .HistoryPrescriptionImportListFragmentSubcomponent {
    private HistoryPrescriptionImportListFragmentSubcomponentImpl(
        HistoryPrescriptionImportListFragmentSubcomponentBuilder builder) {}

    private HistoryPrescriptionImportListPresenter getHistoryPrescriptionImportListPresenter() {
      return new HistoryPrescriptionImportListPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(HistoryPrescriptionImportListFragment arg0) {
      injectHistoryPrescriptionImportListFragment(arg0);
    }

    private HistoryPrescriptionImportListFragment injectHistoryPrescriptionImportListFragment(
        HistoryPrescriptionImportListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(
          instance, getHistoryPrescriptionImportListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * build() throws IllegalStateException naming HistoryPrescriptionImportListFragment when no seed
   * was given.
   */
  private final class HistoryPrescriptionImportListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
          .HistoryPrescriptionImportListFragmentSubcomponent.Builder {
    private HistoryPrescriptionImportListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
            .HistoryPrescriptionImportListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HistoryPrescriptionImportListFragment.class.getCanonicalName() + " must be set");
      }
      return new HistoryPrescriptionImportListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryPrescriptionImportListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects AllPrescriptionImportListFragment with a fresh AllPrescriptionImportListPresenter each
   * time.
   */
  private final class AllPrescriptionImportListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent {
    private AllPrescriptionImportListFragmentSubcomponentImpl(
        AllPrescriptionImportListFragmentSubcomponentBuilder builder) {}

    private AllPrescriptionImportListPresenter getAllPrescriptionImportListPresenter() {
      return new AllPrescriptionImportListPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(AllPrescriptionImportListFragment arg0) {
      injectAllPrescriptionImportListFragment(arg0);
    }

    private AllPrescriptionImportListFragment injectAllPrescriptionImportListFragment(
        AllPrescriptionImportListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(
          instance, getAllPrescriptionImportListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AllPrescriptionImportListFragment. Only the last seed set before build() is
   * checked.
   */
  private final class AllPrescriptionImportListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
          .AllPrescriptionImportListFragmentSubcomponent.Builder {
    private AllPrescriptionImportListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
            .AllPrescriptionImportListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AllPrescriptionImportListFragment.class.getCanonicalName() + " must be set");
      }
      return new AllPrescriptionImportListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllPrescriptionImportListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects CommonlyUsedPrescriptionImportListFragment. No state survives between inject calls
   * apart from what the provider returns.
   */
  private final class CommonlyUsedPrescriptionImportListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
          .CommonlyUsedPrescriptionImportListFragmentSubcomponent {
    private CommonlyUsedPrescriptionImportListFragmentSubcomponentImpl(
        CommonlyUsedPrescriptionImportListFragmentSubcomponentBuilder builder) {}

    private CommonlyUsedPrescriptionImportListPresenter getCommonlyUsedPrescriptionImportListPresenter() {
      return new CommonlyUsedPrescriptionImportListPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(CommonlyUsedPrescriptionImportListFragment arg0) {
      injectCommonlyUsedPrescriptionImportListFragment(arg0);
    }

    private CommonlyUsedPrescriptionImportListFragment injectCommonlyUsedPrescriptionImportListFragment(
        CommonlyUsedPrescriptionImportListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(
          instance, getCommonlyUsedPrescriptionImportListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * build() requires a seeded CommonlyUsedPrescriptionImportListFragment and throws
   * IllegalStateException otherwise.
   */
  private final class CommonlyUsedPrescriptionImportListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
          .CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder {
    private CommonlyUsedPrescriptionImportListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
            .CommonlyUsedPrescriptionImportListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CommonlyUsedPrescriptionImportListFragment.class.getCanonicalName() + " must be set");
      }
      return new CommonlyUsedPrescriptionImportListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommonlyUsedPrescriptionImportListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects ConsultationFormTitleLibraryListFragment. Its constructor takes the matching builder
   * type, which it does not read.
   */
  private final class ConsultationFormTitleLibraryListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
          .ConsultationFormTitleLibraryListFragmentSubcomponent {
    private ConsultationFormTitleLibraryListFragmentSubcomponentImpl(
        ConsultationFormTitleLibraryListFragmentSubcomponentBuilder builder) {}

    /**
     * A new presenter is built per call from the shared provider.
     */
    private ConsultationFormTitleLibraryListPresenter getConsultationFormTitleLibraryListPresenter() {
      return new ConsultationFormTitleLibraryListPresenter(
          DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(ConsultationFormTitleLibraryListFragment arg0) {
      injectConsultationFormTitleLibraryListFragment(arg0);
    }

    private ConsultationFormTitleLibraryListFragment injectConsultationFormTitleLibraryListFragment(
        ConsultationFormTitleLibraryListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(
          instance, getConsultationFormTitleLibraryListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      // The same instance is returned after both fields have been set.
      return instance;
    }
  }

}
