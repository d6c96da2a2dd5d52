package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDirectInviteActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMaterialApplyActivityInjector;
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
import com.garrovia.doctor.presenter.home.MaterialApplyPresenter;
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
import com.garrovia.doctor.ui.home.MaterialApplyActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one builder provider per fragment type and a shared DataManager
 * provider, and activity subcomponents read them through the outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each builder provider field is read when the fragment map is built. A field that is still
     * null at that point puts a null value into the map for its fragment class.
     */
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
    /**
     * Used both to construct presenters and to fill the activity's data manager field, so it must
     * be set before any activity is injected.
     */
    private Provider<DataManager> provideDataManagerProvider;
    /**
     * Subcomponent scoped to a single MaterialApplyActivity. Its inject method fills the fields
     * that BaseActivity declares.
     */
    private final class MaterialApplyActivitySubcomponentImpl
    implements AbstractAllActivityModule_ContributesMaterialApplyActivityInjector.MaterialApplyActivitySubcomponent {
/**
 * The builder is accepted but nothing is read from it. The seeded activity is passed to inject()
 * separately.
 */
private MaterialApplyActivitySubcomponentImpl(MaterialApplyActivitySubcomponentBuilder builder) {
}

/**
 * Delegates to injectMaterialApplyActivity and drops its return value, because the instance is
 * changed in place.
 */
@Override
public void inject(MaterialApplyActivity arg0) {
  injectMaterialApplyActivity(arg0);
}

/**
 * Maps each fragment class to the provider of its subcomponent builder. Lookup is by the
 * fragment's class, so a fragment whose class has no entry here cannot be injected through this
 * map. A new map is built on every call, so nothing is cached between activity injections.
 */
private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Capacity 34 matches the 34 puts below. Each fragment class may appear only once, and each
    // needs a builder provider of its own. The raw Provider cast is needed because Java generics
    // are invariant: a provider of one concrete subcomponent builder type cannot be assigned to a
    // provider of AndroidInjector.Factory without it. If a builder does not in fact implement that
    // factory, the mismatch surfaces only when the entry is used.
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider).build();
  }

/**
 * Wraps the map in a dispatcher that the activity hands on to its fragments. It is rebuilt on
 * every call, so each injected activity gets its own dispatcher over the same providers.
 */
private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

private MaterialApplyPresenter getMaterialApplyPresenter() {
    // The presenter takes its data manager through the constructor, so the provider must already
    // be set when this runs.
    return new MaterialApplyPresenter(provideDataManagerProvider.get());
  }

/**
 * Order matters only for readers of these fields. The fragment injector, presenter and data
 * manager are all set before this returns, so the activity may use any of them once inject has
 * completed. Returns the same instance it was given.
 */
private MaterialApplyActivity injectMaterialApplyActivity(MaterialApplyActivity instance) {
  // Must be set before any fragment of this activity asks for injection, or the dispatcher the
  // fragment reaches will be missing.
  BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
  // A fresh presenter is created on each injection, never shared across activity instances.
  BaseActivity_MembersInjector.injectMPresenter(instance, getMaterialApplyPresenter());
  // Fetched again from the provider rather than reused from the presenter. Whether both calls
  // yield one object depends on how the provider was bound.
  BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
  return instance;
}
}

/**
 * Collects the activity instance before the subcomponent is built. Call seedInstance, then build.
 */
private final class MaterialApplyActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesMaterialApplyActivityInjector.MaterialApplyActivitySubcomponent.Builder {
  private MaterialApplyActivity seedInstance;

  @Override
  public AbstractAllActivityModule_ContributesMaterialApplyActivityInjector.MaterialApplyActivitySubcomponent build() {
    // build() refuses to run until seedInstance has been called. A subcomponent without its
    // activity would be an error, and this makes it fail here as an IllegalStateException.
    if(seedInstance == null) {
      throw new IllegalStateException(MaterialApplyActivity.class.getCanonicalName() + " must be set");
    }
    return new MaterialApplyActivitySubcomponentImpl(this);
  }

  @Override
  public void seedInstance(MaterialApplyActivity arg0) {
    // Null is rejected at once, so the check in build() only catches the case where seedInstance
    // was never called.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }
}

/**
 * Holds no state and takes nothing from its builder, like the MaterialApply subcomponent's
 * constructor.
 */
private final class DirectInviteActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesDirectInviteActivityInjector.DirectInviteActivitySubcomponent {
  private DirectInviteActivitySubcomponentImpl(DirectInviteActivitySubcomponentBuilder builder) {
  }
}
}
