package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWebViewPayActyInjector;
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
import com.garrovia.doctor.presenter.my.InviteDoctorPresenter;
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
import com.garrovia.doctor.ui.my.InviteDoctorActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. The nested subcomponent classes are inner (non-static) classes so
 * that they can read the provider fields below directly, instead of having them passed through
 * their builders.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each fragment-builder provider below is the value for one fragment class in the map built by
     * getMapOfClassOfAndProviderOfFactoryOf. A fragment class with no provider entry has nothing
     * to dispatch to.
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
     * Shared source of the DataManager handed to presenters and activities. Whether every get()
     * returns the same instance depends on how the provider is bound, not on this class.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Injects one InviteDoctorActivity. The builder argument is accepted but not kept; all
     * dependencies come from the enclosing component's providers.
     */
    private final class InviteDoctorActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesInviteDoctorActivityInjector.InviteDoctorActivitySubcomponent {
        private InviteDoctorActivitySubcomponentImpl(InviteDoctorActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(InviteDoctorActivity arg0) {
            // The return value of injectInviteDoctorActivity is dropped, because the fields are
            // set on the passed instance itself.
            injectInviteDoctorActivity(arg0);
        }

        /**
         * Maps each fragment class to the provider of its subcomponent builder, keyed by exact
         * class. A subclass is not matched by its parent's entry. The 34 passed to newMapBuilder
         * is the expected size and equals the number of put calls below. Keep the number in step
         * when an entry is added or removed, so the map is sized for its contents. A new map is
         * built on every call, so each injected activity gets its own copy.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, consultationImageVideoFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The dispatcher looks up the injecting fragment's class in this map. The activity
            // receives it so that fragments it hosts can be injected through it.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter is created for each injection, so two activity instances never share
         * one. Its DataManager comes from the same provider the activity uses.
         */
        private InviteDoctorPresenter getInviteDoctorPresenter() {
            return new InviteDoctorPresenter(provideDataManagerProvider.get());
        }

        /**
         * Sets the three BaseActivity members on the given activity. Its fragment dispatcher is
         * set first, then its presenter, then its DataManager. Each call builds a fresh fragment
         * map and a fresh presenter. The instance is returned so that callers can chain if they
         * need to.
         */
        private InviteDoctorActivity injectInviteDoctorActivity(InviteDoctorActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getInviteDoctorPresenter());
            // provideDataManagerProvider.get() is called here and once more inside
            // getInviteDoctorPresenter. The activity and its presenter share one DataManager only
            // if that provider returns the same object each time.
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the activity to inject before the subcomponent is built. seedInstance must be
     * called with a non-null activity before build.
     */
    private final class InviteDoctorActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesInviteDoctorActivityInjector.InviteDoctorActivitySubcomponent.Builder {
        private InviteDoctorActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesInviteDoctorActivityInjector.InviteDoctorActivitySubcomponent build() {
            // Building without a seeded activity fails early, with the activity's class name in
            // the message, instead of producing a subcomponent with nothing to inject.
            if (seedInstance == null) {
                throw new IllegalStateException(InviteDoctorActivity.class.getCanonicalName() + " must be set");
            }
            return new InviteDoctorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InviteDoctorActivity arg0) {
            // A null activity is rejected here, at seeding time, by Preconditions.checkNotNull. A
            // later seedInstance call replaces the earlier activity.
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Subcomponent for WebViewPayActy. Like the invite-doctor one, its constructor takes the
     * builder and keeps nothing from it.
     */
    private final class WebViewPayActySubcomponentImpl implements AbstractAllActivityModule_ContributesWebViewPayActyInjector.WebViewPayActySubcomponent {
        private WebViewPayActySubcomponentImpl(WebViewPayActySubcomponentBuilder builder) {
        }
    }

}
