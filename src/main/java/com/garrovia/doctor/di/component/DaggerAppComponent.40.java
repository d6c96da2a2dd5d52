package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOtherSettingActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPennantActivityInjector;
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
import com.garrovia.doctor.presenter.my.OtherSettingPresenter;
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
import com.garrovia.doctor.ui.my.OtherSettingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below supplies the builder for one fragment's subcomponent. The activity
   * subcomponent registers these in its fragment map under the matching fragment class. Every
   * field named in that map must be assigned before an activity is injected.
   */
  private Provider
      <AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject
          .AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider
  <AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
      .AllPrescriptionImportListFragmentSubcomponent.Builder>
  allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject
          .BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject
          .ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject
          .ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject
          .DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  /**
   * Bound to HomeFragment in the fragment map, although the module type is named OptimizeHome.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject
          .HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
          .InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject
          .MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject
          .MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject
          .MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject
          .MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject
          .MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
          .ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
  .HistoryPrescriptionImportListFragmentSubcomponent.Builder>
  historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider
  <AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
      .CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
  commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider
  <AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
      .ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
  consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  /**
   * Bound to ChatRecordFragment in the fragment map, although the module type is named
   * HistoryChatRecord.
   */
  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
  .ChatRecordFragmentSubcomponent.Builder>
  chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
  .ConsultationSummaryFragmentSubcomponent.Builder>
  consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject
          .PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  /**
   * One provider for DataManager, shared by this component and every subcomponent that asks for
   * it.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Builder for the OtherSettingActivity subcomponent. It holds the activity passed to
   * seedInstance until build() creates the implementation.
   */
  private final class OtherSettingActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesOtherSettingActivityInjector
          .OtherSettingActivitySubcomponent.Builder {
    private OtherSettingActivity seedInstance;

    @Override
    public void seedInstance(OtherSettingActivity instance) {
      // A null activity is rejected here with a NullPointerException. Because of this, the null
      // check in build() only catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AbstractAllActivityModule_ContributesOtherSettingActivityInjector
        .OtherSettingActivitySubcomponent build() {
      // build() refuses to run before seedInstance has been called. For example, calling build()
      // directly fails with "com.garrovia.doctor.ui.my.OtherSettingActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            OtherSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new OtherSettingActivitySubcomponentImpl(this);
    }
  }

  /**
   * This is an inner, non-static class, so it reads the enclosing component's fragment builder
   * providers and provideDataManagerProvider directly. Those fields must be assigned before inject
   * is called, or the map and presenter will pick up null providers.
   */
  private final class OtherSettingActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesOtherSettingActivityInjector
          .OtherSettingActivitySubcomponent {

    private OtherSettingActivitySubcomponentImpl(OtherSettingActivitySubcomponentBuilder builder) {}

    /**
     * Entry point used when OtherSettingActivity asks to be injected. It delegates to
     * injectOtherSettingActivity and ignores the returned instance.
     */
    @Override
    public void inject(OtherSettingActivity activity) {
      injectOtherSettingActivity(activity);
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call, so each injected
     * activity gets its own instance. Nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each fragment class to the provider of its subcomponent builder, so the dispatching
      // injector can pick one by the fragment's runtime class. The 34 passed to newMapBuilder
      // matches the 34 put calls below; keep the two in step when a fragment is added or removed.
      // A fragment class absent from this map cannot be injected through this activity, and
      // dagger.android rejects it with an IllegalArgumentException. The raw (Provider) casts are
      // needed because Java generics are invariant: a Provider of a concrete Builder type is not
      // assignable to a Provider of AndroidInjector.Factory<? extends Fragment>, even though the
      // builder is such a factory.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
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
          .put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class,
              (Provider) invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class,
              (Provider) dailySigninFragmentSubcomponentBuilderProvider)
          .put(ClinicAppointmentRecordListFragment.class,
              (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class,
              (Provider) patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class,
              (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class,
              (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class,
              (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class,
              (Provider) consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class,
              (Provider) thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
          .put(MyIncomeMonthDetailListFragment.class,
              (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(PatientEducationArticleListFragment.class,
              (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(ConsultationImageVideoFragment.class,
              (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    private OtherSettingPresenter getOtherSettingPresenter() {
      // Each call creates a new presenter, so every injected OtherSettingActivity gets its own
      // OtherSettingPresenter.
      return new OtherSettingPresenter(provideDataManagerProvider.get());
    }

    /**
     * Fills the three BaseActivity members on the given activity and returns the same instance.
     * The fragment injector is set first, then the presenter, then the data manager. The presenter
     * and mDataManager each make their own get() call on provideDataManagerProvider. Whether they
     * share one DataManager therefore depends on how that provider is scoped.
     */
    private OtherSettingActivity injectOtherSettingActivity(OtherSettingActivity instance) {
      // Gives the activity an injector that can serve every fragment class listed in the map.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is created through getOtherSettingPresenter, which passes it a DataManager
      // from the shared provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, getOtherSettingPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Bound to MyIncomeMonthDetailListFragment in the fragment map, like the other builder
   * providers.
   */
  private Provider
      <AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject
          .MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  /**
   * Bound to PatientEducationArticleListFragment in the fragment map, like the other builder
   * providers.
   */
  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject
          .PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private final class PennantActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesPennantActivityInjector
          .PennantActivitySubcomponent {

    private PennantActivitySubcomponentImpl(PennantActivitySubcomponentBuilder builder) {}
  }

}
