package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject;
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
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPatientListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientFragmentInject;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.fragment.consult.ChatRecordFragment;
import com.garrovia.doctor.ui.fragment.consult.ConsultFragment;
import com.garrovia.doctor.ui.fragment.consult.ConsultationSummaryFragment;
import com.garrovia.doctor.ui.fragment.consult.MyPatientListFragment;
import com.garrovia.doctor.ui.fragment.consult.SendMyPatientListFragment;
import com.garrovia.doctor.ui.fragment.consult.SendPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.AgreementGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.AllPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.ClinicAppointmentRecordListFragment;
import com.garrovia.doctor.ui.fragment.home.CommonlyUsedPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.ConsultationFormTitleLibraryListFragment;
import com.garrovia.doctor.ui.fragment.home.DailySigninFragment;
import com.garrovia.doctor.ui.fragment.home.HistoryPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.HomeFragment;
import com.garrovia.doctor.ui.fragment.home.InvitePatientFragment;
import com.garrovia.doctor.ui.fragment.home.MyAgreementListFragment;
import com.garrovia.doctor.ui.fragment.home.MyPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionAgreementTemplateListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionPosterFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionRecordListFragment;
import com.garrovia.doctor.ui.fragment.home.RecommendPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.my.MyFragment;
import com.garrovia.doctor.ui.fragment.my.MyIncomeMonthDetailListFragment;
import com.garrovia.doctor.ui.fragment.my.PatientEducationArticleListFragment;
import com.garrovia.doctor.ui.fragment.my.PennantFragment;
import com.garrovia.doctor.ui.fragment.my.ThankLetterFragment;
import com.garrovia.doctor.ui.fragment.patient.PatientFragment;
import com.garrovia.doctor.ui.fragment.plaza.BookFragment;
import com.garrovia.doctor.ui.fragment.plaza.ConsultationImageVideoFragment;
import com.garrovia.doctor.ui.fragment.plaza.MyDynamicListFragment;
import com.garrovia.doctor.ui.fragment.plaza.PlazaFragment;
import com.garrovia.doctor.ui.fragment.plaza.PlazaListFragment;
import com.garrovia.doctor.ui.fragment.plaza.SchoolFragment;
import com.garrovia.doctor.ui.home.PrescriptionAddAgreementActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that wires activities and fragments to their injectors and supplies DataManager.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each field below holds the builder provider for one fragment's subcomponent. A field is read
   * only when its entry in the fragment map is used.
   */
  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  /**
   * Declared under the HistoryChatRecord module but keyed in the fragment map as
   * ChatRecordFragment.class.
   */
  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  /**
   * Declared under the OptimizeHome module but keyed in the fragment map as HomeFragment.class.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  /**
   * Every presenter built here and the activity's mDataManager field take their DataManager from
   * this provider.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private final class PrescriptionAddActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector.PrescriptionAddActivitySubcomponent {
    /**
     * The builder argument is not read. This subcomponent keeps no state from it.
     */
    private PrescriptionAddActivitySubcomponentImpl(
        PrescriptionAddActivitySubcomponentBuilder builder) {}

  }

  /**
   * Collects the activity instance that the agreement-activity subcomponent will be built for.
   */
  private final class PrescriptionAddAgreementActivitySubcomponentBuilder
      extends
          AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector.PrescriptionAddAgreementActivitySubcomponent.Builder {
    private PrescriptionAddAgreementActivity seedInstance;

    /**
     * Fails fast if seedInstance was never called. A null seed cannot reach this point, because
     * seedInstance rejects null when it is called.
     */
    @Override
    public AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector.PrescriptionAddAgreementActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PrescriptionAddAgreementActivity.class.getCanonicalName() + " must be set");
      }
      return new PrescriptionAddAgreementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrescriptionAddAgreementActivity arg0) {
      // Rejects null immediately, so a missing activity is reported where it is passed in, not
      // later in build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects PrescriptionAddAgreementActivity with a fragment dispatcher, its presenter and the
   * DataManager.
   */
  private final class PrescriptionAddAgreementActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector.PrescriptionAddAgreementActivitySubcomponent {
    /**
     * The builder is accepted but not read. The seeded activity is not kept, and inject receives
     * the activity again as its argument.
     */
    private PrescriptionAddAgreementActivitySubcomponentImpl(
        PrescriptionAddAgreementActivitySubcomponentBuilder builder) {}

    /**
     * Builds the lookup table from a Fragment class to the builder that creates its injector. The
     * size hint of 34 matches the number of put calls below, so adding or removing an entry should
     * change both. Each key is an exact class, so a Fragment subclass needs its own entry rather
     * than inheriting its parent's.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Provider is invariant: a Provider of a
      // specific subcomponent Builder is not a Provider of AndroidInjector.Factory in Java
      // generics. Casting to the raw type drops that check, so a wrongly typed entry would only
      // fail at runtime when the map value is used.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class,
              (Provider) myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class,
              (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionRecordListFragment.class,
              (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class,
              (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class,
              (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionGroupListFragment.class,
              (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(AgreementGroupListFragment.class,
              (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(RecommendPrescriptionListFragment.class,
              (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionAgreementTemplateListFragment.class,
              (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionPosterFragment.class,
              (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(SendPrescriptionListFragment.class,
              (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(ConsultationFormTitleLibraryListFragment.class,
              (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(CommonlyUsedPrescriptionImportListFragment.class,
              (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(AllPrescriptionImportListFragment.class,
              (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(HistoryPrescriptionImportListFragment.class,
              (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class,
              (Provider) invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class,
              (Provider) dailySigninFragmentSubcomponentBuilderProvider)
          .put(ClinicAppointmentRecordListFragment.class,
              (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(ConsultationSummaryFragment.class,
              (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class,
              (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
          .put(MyIncomeMonthDetailListFragment.class,
              (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(PatientEducationArticleListFragment.class,
              (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(ConsultationImageVideoFragment.class,
              (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fresh map and dispatcher on every call. Nothing is cached, so each injected
     * activity gets its own dispatcher. A Fragment whose class is not a key in the map cannot be
     * injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter on each call, with no scoping here, so every injection produces its
     * own presenter instance.
     */
    private PrescriptionAddAgreementPresenter getPrescriptionAddAgreementPresenter() {
      return new PrescriptionAddAgreementPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(PrescriptionAddAgreementActivity arg0) {
      // Delegates so the injecting steps live in one method that also returns the instance.
      injectPrescriptionAddAgreementActivity(arg0);
    }

    /**
     * Sets the activity's fragment injector, presenter and data manager through the base-class
     * members injector. The same instance is returned so the call can be chained, though inject
     * ignores the result.
     */
    private PrescriptionAddAgreementActivity injectPrescriptionAddAgreementActivity(
        PrescriptionAddAgreementActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getPrescriptionAddAgreementPresenter());
      // This is a separate get() from the one made for the presenter. Whether the activity and its
      // presenter share one DataManager depends on how provideDataManagerProvider is scoped.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
