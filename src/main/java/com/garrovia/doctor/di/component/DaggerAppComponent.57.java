package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantManageActivityInjector;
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
import com.garrovia.doctor.presenter.my.AssistantAddPresenter;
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
import com.garrovia.doctor.ui.my.AssistantAddActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component whose activity subcomponents are inner classes, so they can read this instance's
 * provider fields through DaggerAppComponent.this instead of copying them. Each fragment provider
 * below must already be assigned when an activity is injected, because the fragment map reads
 * these fields at that moment, not when a subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read twice per AssistantAddActivity injection: once for the presenter and once for the
   * activity's own data manager. Whether both receive the same object depends on how this provider
   * is scoped.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Supplies a fresh builder for this fragment's subcomponent on each lookup. It becomes an entry
   * in the per-activity fragment map under the fragment's concrete class.
   */
  private Provider<
      AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesMyPatientListFragmentInject
          .MyPatientListFragmentSubcomponent
          .Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject
          .MyPrescriptionListFragmentSubcomponent
          .Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject
          .MyAgreementListFragmentSubcomponent
          .Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject
          .AgreementGroupListFragmentSubcomponent
          .Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
          .ConsultationFormTitleLibraryListFragmentSubcomponent
          .Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
          .CommonlyUsedPrescriptionImportListFragmentSubcomponent
          .Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
          .AllPrescriptionImportListFragmentSubcomponent
          .Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
          .HistoryPrescriptionImportListFragmentSubcomponent
          .Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
          .InvitePatientFragmentSubcomponent
          .Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent
          .Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
          .ClinicAppointmentRecordListFragmentSubcomponent
          .Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
          .ConsultationSummaryFragmentSubcomponent
          .Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
          .ChatRecordFragmentSubcomponent
          .Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent
          .Builder>
      patientFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject
          .MyDynamicListFragmentSubcomponent
          .Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent
          .Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject
          .MyIncomeMonthDetailListFragmentSubcomponent
          .Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject
          .PatientEducationArticleListFragmentSubcomponent
          .Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<
      AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject
          .ConsultationImageVideoFragmentSubcomponent
          .Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  /**
   * Collects the activity instance before build(). Calling build() without seedInstance throws
   * IllegalStateException, whose message names the activity class by its canonical name.
   */
  private final class AssistantAddActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAssistantAddActivityInjector
          .AssistantAddActivitySubcomponent
          .Builder {
    private AssistantAddActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAssistantAddActivityInjector
            .AssistantAddActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AssistantAddActivity.class.getCanonicalName() + " must be set");
      }
      return new AssistantAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AssistantAddActivity instance) {
      // Null is rejected here, so the null check in build() can only trip when seedInstance was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for one AssistantAddActivity. It keeps no state of its own; all dependencies come
   * from the enclosing component's providers when inject runs.
   */
  private final class AssistantAddActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAssistantAddActivityInjector
          .AssistantAddActivitySubcomponent {
    private AssistantAddActivitySubcomponentImpl(
        AssistantAddActivitySubcomponentBuilder builder) {}

    /**
     * Maps each fragment class to the provider of its subcomponent builder, so a fragment hosted
     * by this activity can be injected by class. The raw (Provider) casts are needed because Java
     * generics are invariant: a Provider of a specific Builder is not a
     * Provider<AndroidInjector.Factory<? extends Fragment>>, even though each builder serves as
     * that factory. Lookup uses the fragment's exact runtime class, so a subclass of a listed
     * fragment needs its own entry. A fragment class with no entry cannot be injected through the
     * dispatcher built from this map. The capacity 34 equals the number of put calls below, so
     * keep them in step when a fragment is added or removed.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(
              HomeFragment.class,
              (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              MyPatientListFragment.class,
              (Provider) DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
          .put(
              SendMyPatientListFragment.class,
              (Provider)
                  DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionRecordListFragment.class,
              (Provider)
                  DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(
              MyPrescriptionListFragment.class,
              (Provider)
                  DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              MyAgreementListFragment.class,
              (Provider)
                  DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionGroupListFragment.class,
              (Provider)
                  DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(
              AgreementGroupListFragment.class,
              (Provider)
                  DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(
              RecommendPrescriptionListFragment.class,
              (Provider)
                  DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionAgreementTemplateListFragment.class,
              (Provider)
                  DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionPosterFragment.class,
              (Provider)
                  DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(
              SendPrescriptionListFragment.class,
              (Provider)
                  DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationFormTitleLibraryListFragment.class,
              (Provider)
                  DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(
              CommonlyUsedPrescriptionImportListFragment.class,
              (Provider)
                  DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              AllPrescriptionImportListFragment.class,
              (Provider)
                  DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              HistoryPrescriptionImportListFragment.class,
              (Provider)
                  DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              InvitePatientFragment.class,
              (Provider)
                  DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
          .put(
              DailySigninFragment.class,
              (Provider) DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
          .put(
              ClinicAppointmentRecordListFragment.class,
              (Provider)
                  DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationSummaryFragment.class,
              (Provider)
                  DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(
              ChatRecordFragment.class,
              (Provider) DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
          .put(
              PatientFragment.class,
              (Provider) DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
          .put(
              SchoolFragment.class,
              (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
          .put(
              PlazaFragment.class,
              (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
          .put(
              BookFragment.class,
              (Provider) DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
          .put(
              PlazaListFragment.class,
              (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
          .put(
              MyDynamicListFragment.class,
              (Provider) DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultFragment.class,
              (Provider) DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
          .put(
              MyFragment.class,
              (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
          .put(
              ThankLetterFragment.class,
              (Provider) DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
          .put(
              PennantFragment.class,
              (Provider) DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
          .put(
              MyIncomeMonthDetailListFragment.class,
              (Provider)
                  DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(
              PatientEducationArticleListFragment.class,
              (Provider)
                  DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationImageVideoFragment.class,
              (Provider)
                  DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and dispatcher are built on every call, so each injected activity gets its own
     * dispatcher rather than a shared one. The provider fields are read now, so assigning one
     * later does not affect activities that were already injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new presenter per injection, so two AssistantAddActivity instances never share a
     * presenter.
     */
    private AssistantAddPresenter getAssistantAddPresenter() {
      return new AssistantAddPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Entry point the framework calls for this activity. It delegates so the returning helper can
     * be reused without exposing its return value.
     */
    @Override
    public void inject(AssistantAddActivity instance) {
      injectAssistantAddActivity(instance);
    }

    /**
     * Fills the three members BaseActivity declares. The fragment dispatcher, presenter and data
     * manager each come from a separate call, so none of them is cached on this subcomponent. The
     * same instance is returned so the call can be chained.
     */
    private AssistantAddActivity injectAssistantAddActivity(AssistantAddActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAssistantAddPresenter());
      BaseActivity_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  private final class AssistantManageActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAssistantManageActivityInjector
          .AssistantManageActivitySubcomponent {
    private AssistantManageActivitySubcomponentImpl(
        AssistantManageActivitySubcomponentBuilder builder) {}
  }
}
