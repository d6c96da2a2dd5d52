package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWelcomeActivityInjector;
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
import com.garrovia.doctor.presenter.main.WelcomePresenter;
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
import com.garrovia.doctor.ui.main.WelcomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Each Provider field below supplies the builder of one
 * fragment's own subcomponent. The inner subcomponents read these fields through
 * DaggerAppComponent.this on every inject call, so the fields must be assigned before any activity
 * is injected. A field that is still null at that point fails only when the matching fragment is
 * dispatched.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Handing over a Provider rather than a built builder lets each injected fragment get a fresh
     * subcomponent builder from get().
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
     * Shared by every activity subcomponent. WelcomeActivity reads it once for its presenter and
     * once for its own field. The two reads yield one instance only if this provider is scoped.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Subcomponent for WelcomeActivity. It keeps no state of its own: every dependency is fetched
     * from the enclosing component at the moment inject runs.
     */
    private final class WelcomeActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent {
        /**
         * The builder is accepted, but nothing from it is kept here.
         */
        private WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder) {}

        /**
         * Builds the lookup table that the activity uses to inject its fragments. Keys are exact
         * fragment classes. A subclass or an unlisted fragment finds no entry, and dispatching it
         * fails instead of falling back to a parent class. The size hint of 34 matches the 34 put
         * calls below. Keep the two equal when a fragment is added or removed, so the count stays
         * easy to check against the list.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
                    .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(MyPatientListFragment.class,
                    DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
                    .put(SendMyPatientListFragment.class,
                    DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionRecordListFragment.class,
                    DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
                    .put(MyPrescriptionListFragment.class,
                    DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(MyAgreementListFragment.class,
                    DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionGroupListFragment.class,
                    DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
                    .put(AgreementGroupListFragment.class,
                    DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
                    .put(RecommendPrescriptionListFragment.class,
                    DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionAgreementTemplateListFragment.class,
                    DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionPosterFragment.class,
                    DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(SendPrescriptionListFragment.class,
                    DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationFormTitleLibraryListFragment.class,
                    DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(CommonlyUsedPrescriptionImportListFragment.class,
                    DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(AllPrescriptionImportListFragment.class,
                    DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(HistoryPrescriptionImportListFragment.class,
                    DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(InvitePatientFragment.class,
                    DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
                    .put(DailySigninFragment.class,
                    DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
                    .put(ClinicAppointmentRecordListFragment.class,
                    DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationSummaryFragment.class,
                    DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(ChatRecordFragment.class,
                    DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
                    .put(PatientFragment.class, DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(BookFragment.class, DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(MyDynamicListFragment.class,
                    DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
                    .put(ConsultFragment.class, DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(ThankLetterFragment.class,
                    DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
                    .put(PennantFragment.class, DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
                    .put(MyIncomeMonthDetailListFragment.class,
                    DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
                    .put(PatientEducationArticleListFragment.class,
                    DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationImageVideoFragment.class,
                    DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new DispatchingAndroidInjector, and a new map, are made for each injected
         * WelcomeActivity instance. They are not cached across activities. For a fragment class
         * with no entry in the map, the standard dispatching injector throws
         * IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Creates a new presenter on each call, so every WelcomeActivity instance gets its own
         * presenter. The only dependency it receives is the component's DataManager.
         */
        private WelcomePresenter getWelcomePresenter() {
            return new WelcomePresenter((DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        /**
         * Entry point used when WelcomeActivity requests injection. It delegates to
         * injectWelcomeActivity and ignores that method's return value.
         */
        @Override
        public void inject(WelcomeActivity arg0) {
            injectWelcomeActivity(arg0);
        }

        private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
            // The fragment injector is set on the activity so that fragments hosted by
            // WelcomeActivity can request their own injection through the map built above.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            // The presenter is created here, which triggers one get() on
            // provideDataManagerProvider.
            BaseActivity_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
            // This is a second, separate get() on the same provider, assigned to the activity's
            // own DataManager field.
            BaseActivity_MembersInjector.injectMDataManager(instance,
                    (DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
            // Returning the instance lets callers chain calls. inject itself does not use the
            // result.
            return instance;
        }
    }

    /**
     * Builder for the WelcomeActivity subcomponent. It follows the seed-then-build contract:
     * seedInstance must receive a non-null activity before build is called.
     */
    private final class WelcomeActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent.Builder {
        private WelcomeActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent build() {
            // Guards against build being called without a prior seedInstance call. A null argument
            // never reaches this point, because seedInstance rejects it first.
            if (seedInstance == null) {
                // The message uses the canonical class name, so the error names WelcomeActivity in
                // full.
                throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
            }
            return new WelcomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WelcomeActivity arg0) {
            // checkNotNull throws NullPointerException on a null activity. Because of that, a
            // non-null field here always means a real activity was supplied.
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Subcomponent for DoctorCertificationActivity. Like the WelcomeActivity subcomponent, it
     * takes its builder at construction and stores nothing from it.
     */
    private final class DoctorCertificationActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector.DoctorCertificationActivitySubcomponent {
        private DoctorCertificationActivitySubcomponentImpl(DoctorCertificationActivitySubcomponentBuilder builder) {}
    }
}
