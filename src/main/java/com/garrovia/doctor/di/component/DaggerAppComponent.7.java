package com.garrovia.doctor.di.component;

import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.app.MyApplication_MembersInjector;
import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesBookFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesDailySigninFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesInvitePatientFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPennantFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPlazaFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPlazaListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSchoolFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesThankLetterFragmentInject;
import com.garrovia.doctor.presenter.consult.ConsultationImageVideoPresenter;
import com.garrovia.doctor.ui.fragment.plaza.ConsultationImageVideoFragment;

import javax.inject.Provider;

/**
 * Application-wide injector: holds one provider per fragment subcomponent builder, plus the shared
 * application and DataManager providers. Every field stays null until the initialize methods
 * assign it, so no accessor below may run before that.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> provideApplicationContextProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder> dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder> invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder> consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject.PrescriptionAgreementTemplateListFragmentSubcomponent.Builder> prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder> historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPennantFragmentInject.PennantFragmentSubcomponent.Builder> pennantFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder> patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder> plazaFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder> plazaListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder> myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder> myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder> consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject.PrescriptionPosterFragmentSubcomponent.Builder> prescriptionPosterFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder> consultationImageVideoFragmentSubcomponentBuilderProvider;

  /**
   * Assigns the fragment builder providers. Each provider only creates a builder when get() is
   * called, so the order of these assignments does not matter. The builder argument is not read
   * here.
   */
  private void initialize3(final Builder builder) {
    // Every get() returns a new builder instead of a cached one, so each fragment injection builds
    // its own subcomponent and no state carries over between fragments. The same holds for every
    // provider below.
    this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject.PrescriptionAgreementTemplateListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject.PrescriptionAgreementTemplateListFragmentSubcomponent.Builder get() {
        return new PrescriptionAgreementTemplateListFragmentSubcomponentBuilder();
      }
    };
    this.prescriptionPosterFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject.PrescriptionPosterFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject.PrescriptionPosterFragmentSubcomponent.Builder get() {
        return new PrescriptionPosterFragmentSubcomponentBuilder();
      }
    };
    this.sendPrescriptionListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject.SendPrescriptionListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject.SendPrescriptionListFragmentSubcomponent.Builder get() {
        return new SendPrescriptionListFragmentSubcomponentBuilder();
      }
    };
    this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder get() {
        return new ConsultationFormTitleLibraryListFragmentSubcomponentBuilder();
      }
    };
    this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder get() {
        return new CommonlyUsedPrescriptionImportListFragmentSubcomponentBuilder();
      }
    };
    this.allPrescriptionImportListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder get() {
        return new AllPrescriptionImportListFragmentSubcomponentBuilder();
      }
    };
    this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder get() {
        return new HistoryPrescriptionImportListFragmentSubcomponentBuilder();
      }
    };
    this.invitePatientFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder get() {
        return new InvitePatientFragmentSubcomponentBuilder();
      }
    };
    this.dailySigninFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder get() {
        return new DailySigninFragmentSubcomponentBuilder();
      }
    };
    this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder get() {
        return new ClinicAppointmentRecordListFragmentSubcomponentBuilder();
      }
    };
    this.consultationSummaryFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder get() {
        return new ConsultationSummaryFragmentSubcomponentBuilder();
      }
    };
    this.chatRecordFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder get() {
        return new ChatRecordFragmentSubcomponentBuilder();
      }
    };
    this.patientFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder get() {
        return new PatientFragmentSubcomponentBuilder();
      }
    };
    this.schoolFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesSchoolFragmentInject.SchoolFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesSchoolFragmentInject.SchoolFragmentSubcomponent.Builder get() {
        return new SchoolFragmentSubcomponentBuilder();
      }
    };
    this.plazaFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder get() {
        return new PlazaFragmentSubcomponentBuilder();
      }
    };
    this.bookFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder get() {
        return new BookFragmentSubcomponentBuilder();
      }
    };
    this.plazaListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder get() {
        return new PlazaListFragmentSubcomponentBuilder();
      }
    };
    this.myDynamicListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder get() {
        return new MyDynamicListFragmentSubcomponentBuilder();
      }
    };
    this.consultFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder get() {
        return new ConsultFragmentSubcomponentBuilder();
      }
    };
    this.myFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder get() {
        return new MyFragmentSubcomponentBuilder();
      }
    };
    this.thankLetterFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesThankLetterFragmentInject.ThankLetterFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesThankLetterFragmentInject.ThankLetterFragmentSubcomponent.Builder get() {
        return new ThankLetterFragmentSubcomponentBuilder();
      }
    };
    this.pennantFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPennantFragmentInject.PennantFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPennantFragmentInject.PennantFragmentSubcomponent.Builder get() {
        return new PennantFragmentSubcomponentBuilder();
      }
    };
    this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder get() {
        return new MyIncomeMonthDetailListFragmentSubcomponentBuilder();
      }
    };
    this.patientEducationArticleListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder get() {
        return new PatientEducationArticleListFragmentSubcomponentBuilder();
      }
    };
    this.consultationImageVideoFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder get() {
        return new ConsultationImageVideoFragmentSubcomponentBuilder();
      }
    };
  }

  /**
   * Entry point for the Application object. It only wires the Android injector. The application
   * and DataManager providers are read through their own accessors, not here.
   */
  @Override
  public void inject(MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  /**
   * This returns whatever the provider yields. It throws NullPointerException if called before the
   * provider field has been assigned.
   */
  @Override
  public MyApplication getContext() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Same precondition as getContext: the provider field must already be assigned.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Returns the same instance it was given, so a caller can chain on it. Only the Android injector
   * field is set here.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    // The application receives the dispatching injector from
    // getDispatchingAndroidInjectorOfActivity. Activities that ask the application for an injector
    // therefore depend on this call having run first.
    MyApplication_MembersInjector.injectMAndroidInjector(
    		instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the fragment for one injection. Dagger's Android support sets seedInstance through
   * the abstract builder before calling build().
   */
  private final class ConsultationImageVideoFragmentSubcomponentBuilder extends AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder {
    private ConsultationImageVideoFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent build() {
      // A builder with no fragment set cannot produce a subcomponent. build() fails fast with an
      // IllegalStateException naming the fragment class, instead of injecting nothing.
      if(seedInstance == null) {
        throw new IllegalStateException(ConsultationImageVideoFragment.class.getCanonicalName() + " must be set");
      }
      // The builder is handed over only as a constructor argument. The subcomponent keeps nothing
      // from it, and the fragment is passed again later to inject().
      return new ConsultationImageVideoFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Injector for a single ConsultationImageVideoFragment. It keeps no fields of its own and reads
   * DataManager from the enclosing component's provider.
   */
  private final class ConsultationImageVideoFragmentSubcomponentImpl implements AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent {
    /**
     * Nothing is copied out of the builder. The seed fragment is used only to pass the null check
     * in build().
     */
    private ConsultationImageVideoFragmentSubcomponentImpl(ConsultationImageVideoFragmentSubcomponentBuilder builder) {
    }

    /**
     * A new presenter is created on every call, so two injections never share a presenter. The
     * presenter takes the DataManager the provider returns at that moment.
     */
    private ConsultationImageVideoPresenter getConsultationImageVideoPresenter() {
      return new ConsultationImageVideoPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(ConsultationImageVideoFragment fragment) {
      injectConsultationImageVideoFragment(fragment);
    }

    /**
     * Fills the members the fragment inherits from its base class and returns the same instance.
     */
    private ConsultationImageVideoFragment injectConsultationImageVideoFragment(
        ConsultationImageVideoFragment instance) {
      // The presenter is set before the DataManager field, and each one calls the provider
      // separately. The presenter and the fragment hold the same DataManager only if that provider
      // returns one shared instance. Otherwise they hold two different ones.
      BaseFragment_MembersInjector.injectMPresenter(instance, getConsultationImageVideoPresenter());
      // This is a second provider call, not the presenter's DataManager handed on. Reusing the
      // presenter's instance here would change behaviour whenever the provider is unscoped.
      BaseFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
