package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector;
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
import com.garrovia.doctor.ui.home.ConsultationFormTitleAddActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the whole app. Per-activity and per-fragment subcomponents are inner classes, so
 * they read this component's providers directly instead of receiving them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    // Every injection calls get() on this provider, so it must be assigned before any subcomponent
    // injects; a null here fails at the first inject.
    private Provider<DataManager> provideDataManagerProvider;

    // Each get() yields a builder for one fragment's subcomponent. These providers are what the
    // per-activity fragment maps dispatch to, keyed by the fragment's class.
    private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder> myPatientListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder> myPrescriptionListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder> myAgreementListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder> consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder> historyPrescriptionImportListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder> invitePatientFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder> dailySigninFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder> consultationSummaryFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder> myDynamicListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder> myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder> patientEducationArticleListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder> consultationImageVideoFragmentSubcomponentBuilderProvider;

    // Injects ConsultationFormTitleAddActivity with a fragment injector, a
    // ConsultationFormTitleEditPresenter and the DataManager.
    private final class ConsultationFormTitleAddActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector.ConsultationFormTitleAddActivitySubcomponent {
        private ConsultationFormTitleAddActivitySubcomponentImpl(ConsultationFormTitleAddActivitySubcomponentBuilder builder) {
        }

        /**
         * Maps each fragment class to the provider of its subcomponent builder. The key must be
         * the exact runtime class of the fragment being injected.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Rebuilt on every call, so each injected activity gets its own map and its own
            // dispatching injector. The map holds only providers, so no fragment builder is
            // created until a fragment of that class is actually injected. The size hint of 34
            // matches the number of put calls; a fragment type added here without raising it still
            // works, only without the presizing.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(MyPatientListFragment.class, ((Provider) myPatientListFragmentSubcomponentBuilderProvider)).put(SendMyPatientListFragment.class, ((Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)).put(PrescriptionRecordListFragment.class, ((Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)).put(MyPrescriptionListFragment.class, ((Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)).put(MyAgreementListFragment.class, ((Provider) myAgreementListFragmentSubcomponentBuilderProvider)).put(PrescriptionGroupListFragment.class, ((Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)).put(AgreementGroupListFragment.class, ((Provider) agreementGroupListFragmentSubcomponentBuilderProvider)).put(RecommendPrescriptionListFragment.class, ((Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)).put(PrescriptionAgreementTemplateListFragment.class, ((Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)).put(PrescriptionPosterFragment.class, ((Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)).put(SendPrescriptionListFragment.class, ((Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)).put(ConsultationFormTitleLibraryListFragment.class, ((Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)).put(CommonlyUsedPrescriptionImportListFragment.class, ((Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(AllPrescriptionImportListFragment.class, ((Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(HistoryPrescriptionImportListFragment.class, ((Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(InvitePatientFragment.class, ((Provider) invitePatientFragmentSubcomponentBuilderProvider)).put(DailySigninFragment.class, ((Provider) dailySigninFragmentSubcomponentBuilderProvider)).put(ClinicAppointmentRecordListFragment.class, ((Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)).put(ConsultationSummaryFragment.class, ((Provider) consultationSummaryFragmentSubcomponentBuilderProvider)).put(ChatRecordFragment.class, ((Provider) chatRecordFragmentSubcomponentBuilderProvider)).put(PatientFragment.class, ((Provider) patientFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(BookFragment.class, ((Provider) bookFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(MyDynamicListFragment.class, ((Provider) myDynamicListFragmentSubcomponentBuilderProvider)).put(ConsultFragment.class, ((Provider) consultFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(ThankLetterFragment.class, ((Provider) thankLetterFragmentSubcomponentBuilderProvider)).put(PennantFragment.class, ((Provider) pennantFragmentSubcomponentBuilderProvider)).put(MyIncomeMonthDetailListFragment.class, ((Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)).put(PatientEducationArticleListFragment.class, ((Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)).put(ConsultationImageVideoFragment.class, ((Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)).build();
        }

        /**
         * A fragment class that has no entry in the map cannot be injected through this injector;
         * Dagger's DispatchingAndroidInjector throws IllegalArgumentException rather than silently
         * skipping it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The presenter's only dependency is the DataManager taken from the component.
         */
        private ConsultationFormTitleEditPresenter getConsultationFormTitleEditPresenter() {
            return new ConsultationFormTitleEditPresenter(provideDataManagerProvider.get());
        }

        private ConsultationFormTitleAddActivity injectConsultationFormTitleAddActivity(ConsultationFormTitleAddActivity instance) {
            // All three fields are set before inject returns, so the activity must call inject
            // before it touches the fragment injector, the presenter or the data manager.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());

            // A new presenter is built for every injection; no presenter instance is shared
            // between two activities.
            BaseActivity_MembersInjector.injectMPresenter(instance, getConsultationFormTitleEditPresenter());

            // This is a separate get() from the one inside the presenter, so the activity and its
            // presenter share one DataManager only if the provider returns the same instance each
            // time.
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());

            return instance;
        }

        @Override
        public void inject(ConsultationFormTitleAddActivity arg0) {
            injectConsultationFormTitleAddActivity(arg0);
        }
    }

    // Builder for the subcomponent above; it needs the activity instance before build() succeeds.
    private final class ConsultationFormTitleAddActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector.ConsultationFormTitleAddActivitySubcomponent.Builder {
        private ConsultationFormTitleAddActivity seedInstance;

        @Override
        public void seedInstance(ConsultationFormTitleAddActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector.ConsultationFormTitleAddActivitySubcomponent build() {
            // Building without a seed fails with IllegalStateException naming the activity class,
            // instead of yielding a subcomponent for no instance.
            if (seedInstance == null) {
                throw new IllegalStateException(ConsultationFormTitleAddActivity.class.getCanonicalName() + " must be set");
            }
            return new ConsultationFormTitleAddActivitySubcomponentImpl(this);
        }
    }

    // Subcomponent for ConsultationFormEditActivity; its constructor stores nothing from the
    // builder.
    private final class ConsultationFormEditActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesConsultationFormEditActivityInjector.ConsultationFormEditActivitySubcomponent {
        private ConsultationFormEditActivitySubcomponentImpl(ConsultationFormEditActivitySubcomponentBuilder builder) {
        }
    }
}
