package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConversationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceConversationActivityInjector;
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
import com.garrovia.doctor.presenter.ryim.ServiceConversationPresenter;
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
import com.garrovia.doctor.ui.ryim.ServiceConversationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per fragment subcomponent builder and the DataManager
 * provider. These fields are shared by every activity subcomponent declared below, so the same
 * builder providers back the fragment injection of each activity.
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

  private final class ServiceConversationActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesServiceConversationActivityInjector.ServiceConversationActivitySubcomponent {
    /**
     * Maps each fragment class to a provider of the builder that creates that fragment's injector.
     * A fragment class with no entry here cannot be injected through the dispatcher built from
     * this map. Provider is invariant in its type argument, so each provider of a specific builder
     * is cast through the raw Provider type to fit the map's value type. The 34 passed to
     * newMapBuilder matches the number of put calls, so the map is sized for every entry up front.
     * Keep the count and the entries in step when adding or removing a fragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(MyPatientListFragment.class, ((Provider) myPatientListFragmentSubcomponentBuilderProvider)).put(SendMyPatientListFragment.class, ((Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)).put(PrescriptionRecordListFragment.class, ((Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)).put(MyPrescriptionListFragment.class, ((Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)).put(MyAgreementListFragment.class, ((Provider) myAgreementListFragmentSubcomponentBuilderProvider)).put(PrescriptionGroupListFragment.class, ((Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)).put(AgreementGroupListFragment.class, ((Provider) agreementGroupListFragmentSubcomponentBuilderProvider)).put(RecommendPrescriptionListFragment.class, ((Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)).put(PrescriptionAgreementTemplateListFragment.class, ((Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)).put(PrescriptionPosterFragment.class, ((Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)).put(SendPrescriptionListFragment.class, ((Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)).put(ConsultationFormTitleLibraryListFragment.class, ((Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)).put(CommonlyUsedPrescriptionImportListFragment.class, ((Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(AllPrescriptionImportListFragment.class, ((Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(HistoryPrescriptionImportListFragment.class, ((Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(InvitePatientFragment.class, ((Provider) invitePatientFragmentSubcomponentBuilderProvider)).put(DailySigninFragment.class, ((Provider) dailySigninFragmentSubcomponentBuilderProvider)).put(ClinicAppointmentRecordListFragment.class, ((Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)).put(ConsultationSummaryFragment.class, ((Provider) consultationSummaryFragmentSubcomponentBuilderProvider)).put(ChatRecordFragment.class, ((Provider) chatRecordFragmentSubcomponentBuilderProvider)).put(PatientFragment.class, ((Provider) patientFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(BookFragment.class, ((Provider) bookFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(MyDynamicListFragment.class, ((Provider) myDynamicListFragmentSubcomponentBuilderProvider)).put(ConsultFragment.class, ((Provider) consultFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(ThankLetterFragment.class, ((Provider) thankLetterFragmentSubcomponentBuilderProvider)).put(PennantFragment.class, ((Provider) pennantFragmentSubcomponentBuilderProvider)).put(MyIncomeMonthDetailListFragment.class, ((Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)).put(PatientEducationArticleListFragment.class, ((Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)).put(ConsultationImageVideoFragment.class, ((Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Builds a new dispatcher, and a new map behind it, on every call. Each injected
     * ServiceConversationActivity therefore gets its own dispatcher instance rather than a shared
     * one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter on every call, with no caching. The presenter takes its DataManager
     * from a get() call of its own on provideDataManagerProvider.
     */
    private ServiceConversationPresenter getServiceConversationPresenter() {
      return new ServiceConversationPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(ServiceConversationActivity arg0) {
      // The activity instance returned by the helper is not needed here and is dropped.
      injectServiceConversationActivity(arg0);
    }

    /**
     * Fills the three BaseActivity members: the fragment dispatcher, the presenter and the
     * DataManager. The presenter and the activity each obtain their DataManager from a separate
     * get() call on the same provider.
     */
    private ServiceConversationActivity injectServiceConversationActivity(ServiceConversationActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getServiceConversationPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the per-activity subcomponent. seedInstance must be called with a non-null
   * activity before build. The builder keeps only that one value and hands itself to the
   * subcomponent constructor.
   */
  private final class ServiceConversationActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesServiceConversationActivityInjector.ServiceConversationActivitySubcomponent.Builder {
    private ServiceConversationActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesServiceConversationActivityInjector.ServiceConversationActivitySubcomponent build() {
      // A missing seedInstance call fails here with an IllegalStateException naming
      // ServiceConversationActivity, rather than failing later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceConversationActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceConversationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceConversationActivity arg0) {
      // A null argument is rejected at this point, so the check in build() only catches the case
      // where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent for the conversation activity. Its constructor accepts the builder but keeps
   * nothing from it.
   */
  private final class ConversationActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent {
    private ConversationActivitySubcomponentImpl(ConversationActivitySubcomponentBuilder builder) {
    }
  }
}
