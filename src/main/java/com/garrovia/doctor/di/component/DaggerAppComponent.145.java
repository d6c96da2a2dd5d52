package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector;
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
import com.garrovia.doctor.presenter.home.ConsultationFormTitleEditPresenter;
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
import com.garrovia.doctor.ui.home.ConsultationFormTitleEditActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds the providers that the per-activity subcomponents
 * below read, so every subcomponent hands out the same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read by the edit-activity subcomponent at injection time, not when it is built. It must be
   * assigned before any activity is injected, or the get() calls there throw a
   * NullPointerException.
   */
  private Provider<DataManager> provideDataManagerProvider;
  /**
   * Each provider below is the value for one fragment class in the map built in
   * getMapOfClassOfAndProviderOfFactoryOf. Adding a fragment here without a matching map entry
   * leaves that fragment uninjectable from the edit activity.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;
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
   * Subcomponent for the add activity. Its constructor keeps nothing from the builder, so it
   * carries no per-instance state.
   */
  private final class ConsultationFormTitleAddActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector.ConsultationFormTitleAddActivitySubcomponent {

    private ConsultationFormTitleAddActivitySubcomponentImpl(ConsultationFormTitleAddActivitySubcomponentBuilder builder) {
    }

  }

  /**
   * Collects the activity instance before build(). The instance must be seeded exactly as the
   * dagger.android contract requires: once, and never with null.
   */
  private final class ConsultationFormTitleEditActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector.ConsultationFormTitleEditActivitySubcomponent.Builder {
    private ConsultationFormTitleEditActivity seedInstance;

    @Override
    public void seedInstance(ConsultationFormTitleEditActivity arg0) {
      // Rejects null at once with a NullPointerException, so a null activity is caught here rather
      // than in build().
      seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector.ConsultationFormTitleEditActivitySubcomponent build() {
      // build() without a prior seedInstance call fails with an IllegalStateException naming the
      // activity class, instead of yielding a half-set subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(ConsultationFormTitleEditActivity.class.getCanonicalName() + " must be set");
      }
      return new ConsultationFormTitleEditActivitySubcomponentImpl(this);
    }

  }

  /**
   * Subcomponent that injects ConsultationFormTitleEditActivity. It is an inner class, so it reads
   * the outer component's provider fields directly.
   */
  private final class ConsultationFormTitleEditActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector.ConsultationFormTitleEditActivitySubcomponent {

    private ConsultationFormTitleEditActivitySubcomponentImpl(ConsultationFormTitleEditActivitySubcomponentBuilder builder) {
    }

    /**
     * Maps each fragment class to the builder provider of its own subcomponent. The size hint of
     * 34 equals the number of put calls; keep the two in step when adding or removing fragments.
     * Each call builds a fresh map, so the map is never shared between injections.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return 
          MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Fragments of this activity are injected through this dispatcher. It picks the factory by the
     * fragment's class, so a fragment class with no entry in the map cannot be injected this way.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created on every call, so each injected activity gets its own presenter.
     * It receives whatever DataManager the provider returns at that moment.
     */
    private ConsultationFormTitleEditPresenter getConsultationFormTitleEditPresenter() {
      return new ConsultationFormTitleEditPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point used by dagger.android for the edit activity. All the work happens in
     * injectConsultationFormTitleEditActivity.
     */
    @Override
    public void inject(ConsultationFormTitleEditActivity arg0) {
      injectConsultationFormTitleEditActivity(arg0);
    }

    /**
     * Fills the BaseActivity members of the given instance in place and returns that same
     * instance.
     */
    private ConsultationFormTitleEditActivity injectConsultationFormTitleEditActivity(ConsultationFormTitleEditActivity instance) {
      // The fragment injector is set first, so it is already in place when fragments of this
      // activity ask for injection.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter's DataManager comes from a separate get() call. It is the same object as the
      // activity's mDataManager only if the provider returns one shared instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, getConsultationFormTitleEditPresenter());
      // Called again here rather than reusing the presenter's instance, so the activity and the
      // presenter are kept consistent only by the provider's own scope.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

  }

}
