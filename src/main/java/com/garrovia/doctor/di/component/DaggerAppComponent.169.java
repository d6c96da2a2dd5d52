package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMaterialApplyActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector;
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
import com.garrovia.doctor.presenter.home.PrescriptionDraftPresenter;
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
import com.garrovia.doctor.ui.home.PrescriptionDraftActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds the providers that its nested activity
 * subcomponents read directly from the enclosing instance, so every activity subcomponent built
 * from one DaggerAppComponent shares these same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each field below yields a fresh subcomponent builder for one fragment type. The fragment map
     * in the activity subcomponent pairs each provider with its fragment class.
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
     * Source of the DataManager passed both to presenters and straight into activities. Whether
     * repeated get() calls return one shared instance depends on how this provider is scoped.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Activity subcomponent whose constructor takes nothing from its builder and which declares no
     * bindings of its own.
     */
    private final class MaterialApplyActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesMaterialApplyActivityInjector.MaterialApplyActivitySubcomponent {
        private MaterialApplyActivitySubcomponentImpl(MaterialApplyActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * Per-activity subcomponent that wires a PrescriptionDraftActivity. It is created only through
     * PrescriptionDraftActivitySubcomponentBuilder.build(), which first checks that an activity
     * was seeded.
     */
    private final class PrescriptionDraftActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector.PrescriptionDraftActivitySubcomponent {
        private PrescriptionDraftActivitySubcomponentImpl(PrescriptionDraftActivitySubcomponentBuilder builder) {

        }

        /**
         * Builds the lookup used to inject fragments hosted by this activity. The key is the exact
         * fragment class and the value supplies that fragment's subcomponent builder.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 34 passed to newMapBuilder equals the number of put calls and serves only as a
            // capacity hint, so it should track the entries as fragments are added or removed. The
            // raw Provider casts are needed because Provider<X.Builder> is not a subtype of
            // Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant
            // generics, even though each Builder is such a factory.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(MyPatientListFragment.class, ((Provider) myPatientListFragmentSubcomponentBuilderProvider)).put(SendMyPatientListFragment.class, ((Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)).put(PrescriptionRecordListFragment.class, ((Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)).put(MyPrescriptionListFragment.class, ((Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)).put(MyAgreementListFragment.class, ((Provider) myAgreementListFragmentSubcomponentBuilderProvider)).put(PrescriptionGroupListFragment.class, ((Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)).put(AgreementGroupListFragment.class, ((Provider) agreementGroupListFragmentSubcomponentBuilderProvider)).put(RecommendPrescriptionListFragment.class, ((Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)).put(PrescriptionAgreementTemplateListFragment.class, ((Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)).put(PrescriptionPosterFragment.class, ((Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)).put(SendPrescriptionListFragment.class, ((Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)).put(ConsultationFormTitleLibraryListFragment.class, ((Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)).put(CommonlyUsedPrescriptionImportListFragment.class, ((Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(AllPrescriptionImportListFragment.class, ((Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(HistoryPrescriptionImportListFragment.class, ((Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(InvitePatientFragment.class, ((Provider) invitePatientFragmentSubcomponentBuilderProvider)).put(DailySigninFragment.class, ((Provider) dailySigninFragmentSubcomponentBuilderProvider)).put(ClinicAppointmentRecordListFragment.class, ((Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)).put(ConsultationSummaryFragment.class, ((Provider) consultationSummaryFragmentSubcomponentBuilderProvider)).put(ChatRecordFragment.class, ((Provider) chatRecordFragmentSubcomponentBuilderProvider)).put(PatientFragment.class, ((Provider) patientFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(BookFragment.class, ((Provider) bookFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(MyDynamicListFragment.class, ((Provider) myDynamicListFragmentSubcomponentBuilderProvider)).put(ConsultFragment.class, ((Provider) consultFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(ThankLetterFragment.class, ((Provider) thankLetterFragmentSubcomponentBuilderProvider)).put(PennantFragment.class, ((Provider) pennantFragmentSubcomponentBuilderProvider)).put(MyIncomeMonthDetailListFragment.class, ((Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)).put(PatientEducationArticleListFragment.class, ((Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)).put(ConsultationImageVideoFragment.class, ((Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)).build();
        }

        /**
         * Returns a new dispatcher on every call, built over a freshly assembled map. A fragment
         * whose class is not a key here cannot be injected through it, and the dispatcher throws
         * when asked to.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Each call constructs a new presenter, so every injected activity receives its own
         * PrescriptionDraftPresenter rather than a shared one.
         */
        private PrescriptionDraftPresenter getPrescriptionDraftPresenter() {
            return new PrescriptionDraftPresenter(provideDataManagerProvider.get());
        }

        /**
         * Entry point reached when AndroidInjection injects a PrescriptionDraftActivity. It
         * delegates so that the member assignments live in one place.
         */
        @Override
        public void inject(PrescriptionDraftActivity instance) {
            injectPrescriptionDraftActivity(instance);
        }

        /**
         * Sets the three BaseActivity members on the given activity and returns the same instance.
         * All three are assigned before inject returns, and none of these steps depends on another
         * having run first.
         */
        private PrescriptionDraftActivity injectPrescriptionDraftActivity(PrescriptionDraftActivity instance) {
            // Must run before the activity's fragments ask for injection, since their lookups go
            // through this dispatcher.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getPrescriptionDraftPresenter());
            // This is a separate get() from the one inside getPrescriptionDraftPresenter(). The
            // activity and its presenter hold the same DataManager only if the provider returns a
            // shared instance.
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder that AndroidInjection fills with the activity instance before calling build(). One
     * builder produces one subcomponent.
     */
    private final class PrescriptionDraftActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector.PrescriptionDraftActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance is called. build() rejects that null state.
         */
        private PrescriptionDraftActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector.PrescriptionDraftActivitySubcomponent build() {
            // Reached only when seedInstance was never called, because seedInstance itself refuses
            // null.
            if (seedInstance == null) {
                // The message names the class through getCanonicalName(), so the failure points at
                // the activity type that was not supplied.
                throw new IllegalStateException(PrescriptionDraftActivity.class.getCanonicalName() + " must be set");
            }
            // The subcomponent constructor receives the builder but reads nothing from it, so the
            // seeded activity is not kept. inject() takes the activity as its argument instead.
            return new PrescriptionDraftActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrescriptionDraftActivity instance) {
            // checkNotNull throws NullPointerException at once on a null argument. A null
            // therefore fails here and is never stored for build() to catch later.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
}
