package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector;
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
import com.garrovia.doctor.presenter.home.AgreementGroupAddPresenter;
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
import com.garrovia.doctor.ui.home.AgreementGroupAddActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementing AppComponent. It holds one provider per fragment subcomponent
 * builder plus the DataManager provider, and its inner subcomponent classes read these fields
 * directly because they are non-static inner classes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider below is keyed in the fragment map by its fragment class, so a fragment
   * type with no entry there cannot be injected through the dispatcher, even if a field exists
   * here.
   */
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

  /**
   * Shared by every subcomponent that needs a DataManager. Each get() call is a separate request,
   * so whether callers share one instance depends on how this provider is scoped.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Subcomponent for AgreementGroupAddActivity. It sets up the activity's fragment injector,
   * presenter and DataManager through BaseActivity's members injector.
   */
  private final class AgreementGroupAddActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector.AgreementGroupAddActivitySubcomponent {
    private AgreementGroupAddActivitySubcomponentImpl(AgreementGroupAddActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new map on every call, keyed by concrete fragment class. Lookup is by exact class,
     * so a subclass of a listed fragment does not match its parent's entry. The size hint 34
     * equals the number of put calls, so adding or removing a fragment means updating both.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new dispatcher is created for each injected activity. It resolves a fragment's injector
     * from the map above, and dagger.android refuses to inject a fragment whose class is not a
     * key.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each call creates a new presenter, so every injected activity instance gets its own
     * presenter. The presenter gets the DataManager through its constructor.
     */
    private AgreementGroupAddPresenter getAgreementGroupAddPresenter() {
      return new AgreementGroupAddPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point used once the activity has been seeded. The return value of the helper is
     * ignored because injection mutates the given instance.
     */
    @Override
    public void inject(AgreementGroupAddActivity arg0) {
      injectAgreementGroupAddActivity(arg0);
    }

    /**
     * Fills the BaseActivity members in a fixed order: fragment injector, then presenter, then
     * DataManager. All three are set before this returns, so the activity can use them once
     * inject() completes. The same instance is returned so the helper can be chained.
     */
    private AgreementGroupAddActivity injectAgreementGroupAddActivity(
        AgreementGroupAddActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAgreementGroupAddPresenter());
      // This is a second get() on the provider, separate from the one inside
      // getAgreementGroupAddPresenter(). The activity and its presenter share a DataManager only
      // if the provider returns the same object each time.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the activity subcomponent. It must receive the activity through seedInstance
   * before build(), otherwise build() throws.
   */
  private final class AgreementGroupAddActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector.AgreementGroupAddActivitySubcomponent.Builder {
    private AgreementGroupAddActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector.AgreementGroupAddActivitySubcomponent build() {
      // Guards against build() without a seed. The error names the activity class so the failing
      // injection site is identifiable.
      if (seedInstance == null) {
        throw new IllegalStateException(AgreementGroupAddActivity.class.getCanonicalName() + " must be set");
      }
      return new AgreementGroupAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgreementGroupAddActivity instance) {
      // Rejects null at seeding time with a NullPointerException, so the later null check in
      // build() only fires when seedInstance was never called. Calling it again replaces the
      // earlier seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the prescription-group add activity. Its constructor takes the matching
   * builder, mirroring the agreement-group subcomponent.
   */
  private final class PrescriptionGroupAddActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector.PrescriptionGroupAddActivitySubcomponent {
    private PrescriptionGroupAddActivitySubcomponentImpl(PrescriptionGroupAddActivitySubcomponentBuilder builder) {
    }
  }
}
