package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector;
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
import com.garrovia.doctor.presenter.home.PrescriptionClassicPresenter;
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
import com.garrovia.doctor.ui.home.PrescriptionClassicActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The application-level Dagger component. It holds one provider of subcomponent builders per
 * contributed fragment and one provider of the DataManager. The activity subcomponents inside this
 * class read these fields through DaggerAppComponent.this. Each one therefore shares the same
 * provider objects instead of keeping its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder> consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder> consultationImageVideoFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder> consultationSummaryFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder> dailySigninFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder> historyPrescriptionImportListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder> invitePatientFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder> myAgreementListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder> myDynamicListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder> myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder> myPatientListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder> myPrescriptionListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder> patientEducationArticleListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Per-activity subcomponent for PrescriptionClassicActivity. It is an inner, non-static class so
   * that it can reach the outer component's provider fields. Each instance is tied to the
   * DaggerAppComponent that created it.
   */
  private final class PrescriptionClassicActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector.PrescriptionClassicActivitySubcomponent {
    private PrescriptionClassicActivitySubcomponentImpl(
        PrescriptionClassicActivitySubcomponentBuilder builder) {}

    // Maps each fragment class to the builder provider of its subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The 34 passed here is the expected entry count and matches the 34 put calls below, so the
      // map is sized once and never regrown. A fragment added to or removed from this list should
      // change the number to match. Lookup is by exact class, so a subclass of a listed fragment
      // finds no entry.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
          .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class,
              DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class,
              DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionRecordListFragment.class,
              DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class,
              DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class,
              DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionGroupListFragment.class,
              DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(AgreementGroupListFragment.class,
              DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(RecommendPrescriptionListFragment.class,
              DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionAgreementTemplateListFragment.class,
              DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionPosterFragment.class,
              DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(SendPrescriptionListFragment.class,
              DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(ConsultationFormTitleLibraryListFragment.class,
              DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(CommonlyUsedPrescriptionImportListFragment.class,
              DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(AllPrescriptionImportListFragment.class,
              DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(HistoryPrescriptionImportListFragment.class,
              DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class,
              DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class,
              DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
          .put(ClinicAppointmentRecordListFragment.class,
              DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(ConsultationSummaryFragment.class,
              DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class,
              DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class,
              DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class,
              DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
          .put(MyIncomeMonthDetailListFragment.class,
              DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(PatientEducationArticleListFragment.class,
              DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(ConsultationImageVideoFragment.class,
              DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A fresh dispatching injector and a fresh map are built on every call. Only fragments keyed
     * in the map can be injected through it. For any other fragment class, Dagger's dispatching
     * injector fails on inject instead of skipping the fragment silently.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private PrescriptionClassicPresenter getPrescriptionClassicPresenter() {
      // Builds a new presenter on every call, so each injected activity gets its own presenter
      // rather than a shared one. Its DataManager comes from the same provider that is used for
      // the activity's own DataManager field.
      return new PrescriptionClassicPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Entry point used when this activity is injected. All of the work is done by
     * injectPrescriptionClassicActivity.
     */
    @Override
    public void inject(PrescriptionClassicActivity activity) {
      injectPrescriptionClassicActivity(activity);
    }

    /**
     * Sets the three members that BaseActivity declares on this activity: the fragment injector,
     * the presenter and the DataManager. It returns the same instance it was given. The public
     * inject method ignores the return value.
     */
    private PrescriptionClassicActivity injectPrescriptionClassicActivity(PrescriptionClassicActivity instance) {
      // The fragment injector handed to the activity is the one built from the map above.
      // Fragments hosted by this activity can be injected only if their class appears in that map.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getPrescriptionClassicPresenter());
      // The DataManager comes from the outer component's provider. Whether this is the same
      // instance the presenter received depends on how that provider is scoped.
      BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the PrescriptionClassicActivity subcomponent. Callers must pass the activity to
   * seedInstance before calling build, and build enforces this order.
   */
  private final class PrescriptionClassicActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector.PrescriptionClassicActivitySubcomponent.Builder {
    private PrescriptionClassicActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector.PrescriptionClassicActivitySubcomponent build(
        ) {
      // Building before seedInstance has been called fails here. The message names the activity
      // class, for example "com.garrovia.doctor.ui.home.PrescriptionClassicActivity must be set". A
      // null activity can never reach this point, because seedInstance rejects null first.
      if (seedInstance == null) {
        throw new IllegalStateException(PrescriptionClassicActivity.class.getCanonicalName() + " must be set");
      }
      return new PrescriptionClassicActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrescriptionClassicActivity activity) {
      // checkNotNull throws on a null activity, so the field is either unset or holds a non-null
      // activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class PrescriptionRecommendSearchListActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector.PrescriptionRecommendSearchListActivitySubcomponent {
    private PrescriptionRecommendSearchListActivitySubcomponentImpl(
        PrescriptionRecommendSearchListActivitySubcomponentBuilder builder) {}
  }
}
