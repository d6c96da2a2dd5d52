package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOtherPayWayActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector;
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
import com.garrovia.doctor.presenter.home.PrescriptionOrderPresenter;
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
import com.garrovia.doctor.ui.home.PrescriptionOrderActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked warnings are suppressed because the fragment map below stores each typed builder
 * provider through a raw Provider cast.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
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

    private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder> myDynamicListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
            myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
            patientEducationArticleListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
            consultationImageVideoFragmentSubcomponentBuilderProvider;

    /**
     * Supplies the DataManager for both the presenter and the activity field. Each get() may or
     * may not return the same instance; that depends on how the provider is bound.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Builder for the PrescriptionOrderActivity subcomponent. seedInstance must be called with a
     * non-null activity before build().
     */
    private final class PrescriptionOrderActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector.PrescriptionOrderActivitySubcomponent.Builder {
        private PrescriptionOrderActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector.PrescriptionOrderActivitySubcomponent build() {
            // This guards against build() being called without any seedInstance call. A null
            // argument never gets this far, because seedInstance rejects it first.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PrescriptionOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new PrescriptionOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrescriptionOrderActivity instance) {
            // checkNotNull throws on a null activity, so the field is either unset or holds a real
            // instance.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects one PrescriptionOrderActivity. Every getter creates fresh objects on each call, so
     * nothing is cached between inject calls.
     */
    private final class PrescriptionOrderActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector.PrescriptionOrderActivitySubcomponent {
        /**
         * The builder, and the activity seeded into it, are not kept. Injection works only on the
         * instance passed to inject().
         */
        private PrescriptionOrderActivitySubcomponentImpl(
                PrescriptionOrderActivitySubcomponentBuilder builder) {
        }

        /**
         * This builds a new dispatching injector, and a new fragment map, on every call. Fragments
         * of this activity are injected only if their class is a key in that map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter is created for each injection, wired to whatever DataManager the
         * provider returns at that moment.
         */
        private PrescriptionOrderPresenter getPrescriptionOrderPresenter() {
            return new PrescriptionOrderPresenter(provideDataManagerProvider.get());
        }

        /**
         * This maps each fragment class to the provider of its subcomponent builder. The
         * dispatching injector looks up a fragment's exact class here. A fragment class with no
         * entry cannot be injected this way, and a subclass does not match its parent's key.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // 34 is the expected entry count and matches the 34 put calls below. When adding or
            // removing a fragment, keep this number in step with the entries. Each key must be a
            // distinct fragment class.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(34)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(
                            MyPatientListFragment.class,
                            (Provider) myPatientListFragmentSubcomponentBuilderProvider)
                    .put(
                            SendMyPatientListFragment.class,
                            (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionRecordListFragment.class,
                            (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
                    .put(
                            MyPrescriptionListFragment.class,
                            (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            MyAgreementListFragment.class,
                            (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionGroupListFragment.class,
                            (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
                    .put(
                            AgreementGroupListFragment.class,
                            (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
                    .put(
                            RecommendPrescriptionListFragment.class,
                            (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionAgreementTemplateListFragment.class,
                            (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionPosterFragment.class,
                            (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(
                            SendPrescriptionListFragment.class,
                            (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationFormTitleLibraryListFragment.class,
                            (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(CommonlyUsedPrescriptionImportListFragment.class,
                            (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(AllPrescriptionImportListFragment.class,
                            (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(HistoryPrescriptionImportListFragment.class,
                            (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(InvitePatientFragment.class,
                            (Provider) invitePatientFragmentSubcomponentBuilderProvider)
                    .put(DailySigninFragment.class,(Provider) dailySigninFragmentSubcomponentBuilderProvider)
                    .put(ClinicAppointmentRecordListFragment.class,
                            (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationSummaryFragment.class,
                            (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(ChatRecordFragment.class,
                            (Provider) chatRecordFragmentSubcomponentBuilderProvider)
                    .put(PatientFragment.class,
                            (Provider) patientFragmentSubcomponentBuilderProvider)
                    .put(
                            SchoolFragment.class,
                            (Provider) schoolFragmentSubcomponentBuilderProvider)
                    .put(
                            PlazaFragment.class,
                            (Provider) plazaFragmentSubcomponentBuilderProvider)
                    .put(
                            BookFragment.class,
                            (Provider) bookFragmentSubcomponentBuilderProvider)
                    .put(
                            PlazaListFragment.class,
                            (Provider) plazaListFragmentSubcomponentBuilderProvider)
                    .put(
                            MyDynamicListFragment.class,
                            (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultFragment.class,
                            (Provider) consultFragmentSubcomponentBuilderProvider)
                    .put(
                            MyFragment.class,
                            (Provider) myFragmentSubcomponentBuilderProvider)
                    .put(
                            ThankLetterFragment.class,
                            (Provider) thankLetterFragmentSubcomponentBuilderProvider)
                    .put(
                            PennantFragment.class,
                            (Provider) pennantFragmentSubcomponentBuilderProvider)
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
         * This is the interface entry point, and it delegates to the member injection below.
         */
        @Override
        public void inject(PrescriptionOrderActivity arg0) {
            injectPrescriptionOrderActivity(arg0);
        }

        /**
         * Fills the three BaseActivity fields and returns the same instance it was given.
         */
        private PrescriptionOrderActivity injectPrescriptionOrderActivity(
                PrescriptionOrderActivity instance) {
            // The fragment injector is set on the activity, so fragments it hosts can later be
            // injected from the map above.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // Presenter and DataManager come from two separate provideDataManagerProvider.get()
            // calls. The activity's field and the presenter's DataManager are the same object only
            // if that provider returns a shared instance.
            BaseActivity_MembersInjector.injectMPresenter(instance, getPrescriptionOrderPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());

            return instance;
        }
    }

    /**
     * Subcomponent for OtherPayWayActivity. Like the prescription-order one, it takes its builder
     * but keeps nothing from it.
     */
    private final class OtherPayWayActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesOtherPayWayActivityInjector.OtherPayWayActivitySubcomponent {
        private OtherPayWayActivitySubcomponentImpl(OtherPayWayActivitySubcomponentBuilder builder) {

        }

    }
}
