package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector;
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
import com.garrovia.doctor.presenter.my.InviteDoctorPendingListPresenter;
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
import com.garrovia.doctor.ui.my.InviteDoctorPendingListActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Its nested subcomponent classes are inner (non-static) classes so
 * that they can read this component's provider fields directly instead of receiving them through
 * their builders.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Per-activity subcomponent for the invite-doctor list screen. The builder passed to the
     * constructor is not kept, so nothing from it outlives construction.
     */
    private final class InviteDoctorListActivitySubcomponentImpl
            implements
            AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector.InviteDoctorListActivitySubcomponent {
        private InviteDoctorListActivitySubcomponentImpl(
                InviteDoctorListActivitySubcomponentBuilder builder) {}

    }

    private final class InviteDoctorPendingListActivitySubcomponentImpl
            implements
            AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector.InviteDoctorPendingListActivitySubcomponent {
        private InviteDoctorPendingListActivitySubcomponentImpl(
                InviteDoctorPendingListActivitySubcomponentBuilder builder) {
        }

        /**
         * Builds a new dispatcher on every call, so each activity injection gets its own fragment
         * injector backed by the map below. Injecting a fragment whose class is not a key in that
         * map fails at injection time instead of being silently skipped.
         */
        private DispatchingAndroidInjector<Fragment>
                getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(
                            getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Maps each fragment class to the provider of its subcomponent builder. Values are
         * providers rather than builders, so a builder is only obtained when a fragment of that
         * class is actually injected.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 34 passed here is the expected entry count and matches the puts that follow.
            // Adding or removing a fragment means changing both the put list and this number
            // together.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<?
                    extends Fragment>>>newMapBuilder(34)
                    .put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
                    .put(MyPatientListFragment.class, myPatientListFragmentSubcomponentBuilderProvider)
                    .put(SendMyPatientListFragment.class, sendMyPatientListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionRecordListFragment.class, prescriptionRecordListFragmentSubcomponentBuilderProvider)
                    .put(MyPrescriptionListFragment.class, myPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(MyAgreementListFragment.class, myAgreementListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionGroupListFragment.class, prescriptionGroupListFragmentSubcomponentBuilderProvider)
                    .put(AgreementGroupListFragment.class, agreementGroupListFragmentSubcomponentBuilderProvider)
                    .put(RecommendPrescriptionListFragment.class, recommendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionAgreementTemplateListFragment.class, prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionPosterFragment.class, prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(SendPrescriptionListFragment.class, sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationFormTitleLibraryListFragment.class, consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(CommonlyUsedPrescriptionImportListFragment.class, commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(AllPrescriptionImportListFragment.class, allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(HistoryPrescriptionImportListFragment.class, historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(InvitePatientFragment.class, invitePatientFragmentSubcomponentBuilderProvider)
                    .put(DailySigninFragment.class, dailySigninFragmentSubcomponentBuilderProvider)
                    .put(ClinicAppointmentRecordListFragment.class, clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationSummaryFragment.class, consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(ChatRecordFragment.class, chatRecordFragmentSubcomponentBuilderProvider)
                    .put(PatientFragment.class, patientFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, plazaFragmentSubcomponentBuilderProvider)
                    .put(BookFragment.class, bookFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, plazaListFragmentSubcomponentBuilderProvider)
                    .put(MyDynamicListFragment.class, myDynamicListFragmentSubcomponentBuilderProvider)
                    .put(ConsultFragment.class, consultFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, myFragmentSubcomponentBuilderProvider)
                    .put(ThankLetterFragment.class, thankLetterFragmentSubcomponentBuilderProvider)
                    .put(PennantFragment.class, pennantFragmentSubcomponentBuilderProvider)
                    .put(MyIncomeMonthDetailListFragment.class, myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
                    .put(PatientEducationArticleListFragment.class, patientEducationArticleListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationImageVideoFragment.class, consultationImageVideoFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Creates a new presenter on every call, so each injected activity gets its own presenter.
         * The data manager comes from the shared provider at call time.
         */
        private InviteDoctorPendingListPresenter getInviteDoctorPendingListPresenter() {
            return new InviteDoctorPendingListPresenter(provideDataManagerProvider.get());
        }

        /**
         * Entry point used by the activity injector. It only delegates, keeping all field
         * assignment in one place.
         */
        @Override
        public void inject(InviteDoctorPendingListActivity activity) {
            injectInviteDoctorPendingListActivity(activity);
        }

        /**
         * Sets the three base-activity members on the given instance and returns that same
         * instance. The data manager is fetched from the provider here and again for the
         * presenter: two separate get() calls, whose results are not compared.
         */
        private InviteDoctorPendingListActivity
                injectInviteDoctorPendingListActivity(
                        InviteDoctorPendingListActivity instance) {
            // The fragment dispatcher is set here, so fragments attached to this activity can look
            // up their own subcomponents through the map above.
            BaseActivity_MembersInjector
                    .injectMFragmentDispatchingAndroidInjector(instance,
                            getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance,
                    getInviteDoctorPendingListPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance,
                    provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the activity before building its subcomponent. Exactly one seed is required, and a
     * later seedInstance call replaces an earlier one.
     */
    private final class InviteDoctorPendingListActivitySubcomponentBuilder
            extends
            AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector.InviteDoctorPendingListActivitySubcomponent.Builder {
        private InviteDoctorPendingListActivity seedInstance;

        /**
         * Fails fast if seedInstance was never called, so an activity cannot be injected without
         * its own subcomponent.
         */
        @Override
        public AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector.InviteDoctorPendingListActivitySubcomponent build() {
            if (seedInstance == null) {
                // The message names the activity class, for example
                // "com.garrovia.doctor.ui.my.InviteDoctorPendingListActivity must be set".
                throw new IllegalStateException(
                        InviteDoctorPendingListActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new InviteDoctorPendingListActivitySubcomponentImpl(this);
        }

        /**
         * A null activity is rejected here with a NullPointerException rather than later in
         * build(), so build() only ever sees a null seed when no call was made.
         */
        @Override
        public void seedInstance(InviteDoctorPendingListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Shared data-manager provider. Presenters and base activities both read from it through
     * get().
     */
    private Provider<DataManager> provideDataManagerProvider;
    /**
     * Providers for fragment subcomponent builders. They are the values in the fragment map above,
     * so each field must be assigned before any activity injection builds that map.
     */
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
}
