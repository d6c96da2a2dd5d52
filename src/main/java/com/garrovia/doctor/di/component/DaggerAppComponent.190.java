package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLoginCertificationActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesRegistActivityInjector;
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
import com.garrovia.doctor.presenter.login.LoginCertificationPresenter;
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
import com.garrovia.doctor.ui.login.LoginCertificationActy;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph; the nested subcomponents read the provider fields below through
 * DaggerAppComponent.this, so those fields must be set before any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each provider yields a builder for one fragment's subcomponent; these become the values of
     * the fragment injector map.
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
     * Used both to build presenters and to fill the activity's data manager field. Whether two
     * get() calls return one shared instance depends on how this provider was created.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Non-static inner class, so it can reach the outer component's providers without copying
     * them.
     */
    private final class LoginCertificationActySubcomponentImpl
            implements AbstractAllActivityModule_ContributesLoginCertificationActyInjector.LoginCertificationActySubcomponent {

        /**
         * The builder, and the seed instance it checked, are not kept; injection works on the
         * instance passed to inject.
         */
        private LoginCertificationActySubcomponentImpl(LoginCertificationActySubcomponentBuilder builder) {}

        // Maps each fragment class to the provider of its subcomponent builder.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Capacity 34 matches the 34 put calls below; adding or removing a fragment should
            // keep the two in step. A fragment class with no entry here has no factory for the
            // dispatcher to use, so injecting it through this activity fails.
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
         * Builds a new map and a new dispatcher on every call; this happens once per activity
         * injection, not once per app.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A fresh presenter per call, so each injected activity gets its own presenter, not one
         * shared across activities.
         */
        private LoginCertificationPresenter getLoginCertificationPresenter() {
            return new LoginCertificationPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        @Override
        public void inject(LoginCertificationActy instance) {
            injectLoginCertificationActy(instance);
        }

        /**
         * Fills the three BaseActivity fields and returns the same instance. The steps don't
         * depend on each other's results, but all three must run before the activity uses its
         * presenter or attaches fragments that expect injection.
         */
        private LoginCertificationActy injectLoginCertificationActy(LoginCertificationActy instance) {
            // Gives the activity the dispatcher its fragments are injected through; without it the
            // fragments in the map above can't be injected.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getLoginCertificationPresenter());
            // Fetched separately from the one passed to the presenter; the activity and its
            // presenter see the same DataManager only if this provider hands out a single shared
            // instance.
            BaseActivity_MembersInjector.injectMDataManager(instance,
                    DaggerAppComponent.this.provideDataManagerProvider.get());
            // The returned instance is ignored by inject; it's returned only so the call can be
            // chained.
            return instance;
        }
    }

    /**
     * seedInstance must be set before build; setting it again replaces the earlier value.
     */
    private final class LoginCertificationActySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesLoginCertificationActyInjector.LoginCertificationActySubcomponent.Builder {
        private LoginCertificationActy seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesLoginCertificationActyInjector.LoginCertificationActySubcomponent build() {
            // Fails fast when seedInstance was never called, even though the subcomponent itself
            // never reads the instance. The message is the activity's canonical class name plus "
            // must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(LoginCertificationActy.class.getCanonicalName() + " must be set");
            }
            return new LoginCertificationActySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginCertificationActy instance) {
            // A null instance is rejected here with a NullPointerException, not later in build, so
            // seedInstance never holds null once this returns.
            seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds no state; the builder argument is not kept.
     */
    private final class RegistActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesRegistActivityInjector.RegistActivitySubcomponent {
        private RegistActivitySubcomponentImpl(RegistActivitySubcomponentBuilder builder) {}
    }
}
