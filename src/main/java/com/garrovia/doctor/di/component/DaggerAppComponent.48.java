package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSynopsisPublishActivityInjector;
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
import com.garrovia.doctor.presenter.my.PatientEducationArticlePresenter;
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
import com.garrovia.doctor.ui.my.PatientEducationArticleActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger implementation of AppComponent. Each fragment's subcomponent builder is reached through a
 * Provider field. The activity subcomponents combine those providers into a fragment injector map
 * and call the BaseActivity member injectors.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * One provider per fragment subcomponent builder. A field is only read when an activity
     * subcomponent builds its fragment injector map. Adding a fragment needs a field here and a
     * matching entry in that map.
     */
    private Provider<
                    AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject
                            .AgreementGroupListFragmentSubcomponent.Builder>
            agreementGroupListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
                            .AllPrescriptionImportListFragmentSubcomponent.Builder>
            allPrescriptionImportListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesBookFragmentInject
                            .BookFragmentSubcomponent.Builder>
            bookFragmentSubcomponentBuilderProvider;

    /**
     * ChatRecordFragment is bound through the HistoryChatRecord module's subcomponent, so the
     * field and the fragment class differ in name.
     */
    private Provider<
                    AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
                            .ChatRecordFragmentSubcomponent.Builder>
            chatRecordFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
                            .ClinicAppointmentRecordListFragmentSubcomponent.Builder>
            clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
                            .CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
            commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesConsultFragmentInject
                            .ConsultFragmentSubcomponent.Builder>
            consultFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
                            .ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
            consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject
                            .ConsultationImageVideoFragmentSubcomponent.Builder>
            consultationImageVideoFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
                            .ConsultationSummaryFragmentSubcomponent.Builder>
            consultationSummaryFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesDailySigninFragmentInject
                            .DailySigninFragmentSubcomponent.Builder>
            dailySigninFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
                            .HistoryPrescriptionImportListFragmentSubcomponent.Builder>
            historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

    /**
     * HomeFragment is bound through the OptimizeHome module's subcomponent, not a module named
     * after HomeFragment itself.
     */
    private Provider<
                    AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject
                            .HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
                            .InvitePatientFragmentSubcomponent.Builder>
            invitePatientFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject
                            .MyAgreementListFragmentSubcomponent.Builder>
            myAgreementListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject
                            .MyDynamicListFragmentSubcomponent.Builder>
            myDynamicListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesMyFragmentInject
                            .MyFragmentSubcomponent.Builder>
            myFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject
                            .MyIncomeMonthDetailListFragmentSubcomponent.Builder>
            myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesMyPatientListFragmentInject
                            .MyPatientListFragmentSubcomponent.Builder>
            myPatientListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject
                            .MyPrescriptionListFragmentSubcomponent.Builder>
            myPrescriptionListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject
                            .PatientEducationArticleListFragmentSubcomponent.Builder>
            patientEducationArticleListFragmentSubcomponentBuilderProvider;

    private Provider<
                    AbstractAllFragmentModule_ContributesPatientFragmentInject
                            .PatientFragmentSubcomponent.Builder>
            patientFragmentSubcomponentBuilderProvider;

    /**
     * Read twice per activity injection: once for the presenter and once for the activity's own
     * field. Whether both get the same DataManager depends on how this provider is scoped.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Collects the activity before the subcomponent exists. seedInstance must be called with a
     * non-null activity before build, or build fails.
     */
    private final class PatientEducationArticleActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector
                    .PatientEducationArticleActivitySubcomponent.Builder {
        private PatientEducationArticleActivity seedInstance;

        @Override
        public void seedInstance(PatientEducationArticleActivity instance) {
            // Null is rejected here, so the check in build only fires when seedInstance was never
            // called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector
                        .PatientEducationArticleActivitySubcomponent
                build() {
            // Fails fast with the activity's canonical class name in the message instead of
            // building a subcomponent that was never seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PatientEducationArticleActivity.class.getCanonicalName() + " must be set");
            }
            // The subcomponent keeps nothing from the builder. The activity to fill arrives again
            // through inject.
            return new PatientEducationArticleActivitySubcomponentImpl(this);
        }
    }

    private final class SynopsisPublishActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesSynopsisPublishActivityInjector
                    .SynopsisPublishActivitySubcomponent {

        private SynopsisPublishActivitySubcomponentImpl(
                SynopsisPublishActivitySubcomponentBuilder builder) {}
    }

    /**
     * Injects PatientEducationArticleActivity. Every call to inject builds a new fragment map, a
     * new dispatching injector and a new presenter for that activity.
     */
    private final class PatientEducationArticleActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector
                    .PatientEducationArticleActivitySubcomponent {

        // Raw Provider casts: each subcomponent builder provider stands in for a fragment injector factory.
        private Map<
                        Class<? extends Fragment>,
                        Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The size hint of 34 matches the 34 entries below. Keep it in step when fragments are
            // added or removed. Keys are exact fragment classes, and each class must appear once.
            // The dispatching injector looks a fragment up by its runtime class, so a subclass or
            // an unlisted fragment finds no factory and its injection throws.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(34)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider)
                    .put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
                    .put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
                    .put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
                    .put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationFormTitleLibraryListFragment.class,
                            (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(
                            CommonlyUsedPrescriptionImportListFragment.class,
                            (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider)
                    .put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider)
                    .put(ClinicAppointmentRecordListFragment.class, (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider)
                    .put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
                    .put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
                    .put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
                    .put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
                    .put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider)
                    .put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
                    .put(MyIncomeMonthDetailListFragment.class, (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
                    .put(PatientEducationArticleListFragment.class, (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationImageVideoFragment.class, (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Built fresh on every call, so each activity instance gets its own injector over a newly
         * built map. Nothing is cached between activities.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter per call, never shared between activity instances. It receives whatever
         * DataManager the provider hands out at that moment.
         */
        private PatientEducationArticlePresenter getPatientEducationArticlePresenter() {
            return new PatientEducationArticlePresenter(provideDataManagerProvider.get());
        }

        /**
         * Fills the already-created activity in a fixed order: fragment injector, then presenter,
         * then DataManager. Returns the same instance that was passed in.
         */
        private PatientEducationArticleActivity injectPatientEducationArticleActivity(
                PatientEducationArticleActivity instance) {
            // Must be set before the activity's fragments ask for injection, or they find no
            // dispatching injector.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(
                    instance, getPatientEducationArticlePresenter());
            // A second get() call, separate from the one the presenter used.
            BaseActivity_MembersInjector.injectMDataManager(
                    instance, provideDataManagerProvider.get());
            return instance;
        }

        /**
         * Takes the builder only to match how build creates it. No state is copied.
         */
        private PatientEducationArticleActivitySubcomponentImpl(
                PatientEducationArticleActivitySubcomponentBuilder builder) {}

        /**
         * The only public entry point. The builder's seed instance is not consulted here; the
         * argument is the object that gets filled.
         */
        @Override
        public void inject(PatientEducationArticleActivity arg0) {
            injectPatientEducationArticleActivity(arg0);
        }
    }
}
