package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector;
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
import com.garrovia.doctor.presenter.home.AgreementImportSearchListPresenter;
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
import com.garrovia.doctor.ui.home.AgreementImportSearchListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

 /**
  * Root component. It holds one provider per fragment subcomponent builder, plus the DataManager
  * provider that every presenter and activity here draws from.
  */
 public final class DaggerAppComponent implements AppComponent {
   private Provider<DataManager> provideDataManagerProvider;

   /**
    * Each of these providers yields a fresh builder for one fragment's subcomponent. A provider
    * declared here only takes effect once it is also added, keyed by its fragment class, to the
    * map in the activity subcomponent.
    */
   private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
        myPrescriptionListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
        myAgreementListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
        agreementGroupListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
        consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
        commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
        allPrescriptionImportListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
        historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
        invitePatientFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
        dailySigninFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>
        clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
        consultationSummaryFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
        chatRecordFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
        myPatientListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
        patientFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
        bookFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
        myDynamicListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
        consultFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
        myFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
        myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
        patientEducationArticleListFragmentSubcomponentBuilderProvider;

   private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
        consultationImageVideoFragmentSubcomponentBuilderProvider;

  /**
   * Collects the activity instance before build. build refuses to run until seedInstance has been
   * given a non-null activity, so the two calls must happen in that order.
   */
  private final class AgreementImportSearchListActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector
          .AgreementImportSearchListActivitySubcomponent.Builder {
    private AgreementImportSearchListActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector
        .AgreementImportSearchListActivitySubcomponent build() {
      // Guard for build being called without a seed. It fails fast with the activity's class name
      // rather than building a subcomponent that has no instance.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AgreementImportSearchListActivity.class.getCanonicalName() + " must be set");
      }
      return new AgreementImportSearchListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgreementImportSearchListActivity instance) {
      // Rejects null at the point of seeding, so the null check in build only catches a seed that
      // was never given.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * Subcomponent that injects one AgreementImportSearchListActivity. The constructor keeps nothing
   * from the builder, so the seeded activity is used only as the inject target.
   */
  private final class AgreementImportSearchListActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector
          .AgreementImportSearchListActivitySubcomponent {
    private AgreementImportSearchListActivitySubcomponentImpl(
        AgreementImportSearchListActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds the fragment-class-to-injector-factory table that the activity uses to inject its
     * fragments. The size hint 34 matches the 34 put calls below, so adding or removing an entry
     * should change it too. A fresh map is built on every call, so nothing is shared between
     * activity instances.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionRecordListFragment.class,
              (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(
              CommonlyUsedPrescriptionImportListFragment.class,
              (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(AllPrescriptionImportListFragment.class,
          (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              HistoryPrescriptionImportListFragment.class,
              (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class,
              (Provider) invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class,
          (Provider) dailySigninFragmentSubcomponentBuilderProvider)
          .put(
              ClinicAppointmentRecordListFragment.class,
              (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(ConsultationSummaryFragment.class,
              (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class,
          (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class,
          (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class,
              (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class,
          (Provider) thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
          .put(
              MyIncomeMonthDetailListFragment.class,
              (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(
                  PatientEducationArticleListFragment.class,
              (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(
                  ConsultationImageVideoFragment.class,
              (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector is created per call, wrapping a freshly built map. Each activity
     * gets its own injector rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new presenter on every call, so each activity instance gets its own presenter. It
     * still draws its DataManager from the component-level provider.
     */
    private AgreementImportSearchListPresenter getAgreementImportSearchListPresenter() {
      return new AgreementImportSearchListPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point used by the dispatching activity injector. It only delegates and discards the
     * returned instance.
     */
    @Override
    public void inject(AgreementImportSearchListActivity instance) {
      injectAgreementImportSearchListActivity(instance);
    }

    /**
     * Sets the three BaseActivity members in turn. The DataManager is fetched twice in this
     * method, once for the presenter and once for the activity field. Whether both fetches return
     * the same object depends on how provideDataManagerProvider is bound.
     */
    private AgreementImportSearchListActivity injectAgreementImportSearchListActivity(
        AgreementImportSearchListActivity instance) {
      // The fragment injector must be in place before any fragment of this activity asks for
      // injection. Otherwise the fragment lookup has no table to consult.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(
          instance, getAgreementImportSearchListPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      // Returned so the method can be chained. inject ignores the result.
      return instance;
    }
  }

  /**
   * Subcomponent for AllPrescriptionImportSearchListActivity. Its constructor also ignores the
   * builder, so it keeps no state from it.
   */
  private final class AllPrescriptionImportSearchListActivitySubcomponentImpl
          implements AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector
          .AllPrescriptionImportSearchListActivitySubcomponent {
    private AllPrescriptionImportSearchListActivitySubcomponentImpl(
            AllPrescriptionImportSearchListActivitySubcomponentBuilder builder) {

    }
  }

}
