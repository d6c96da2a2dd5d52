package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormSetActivityInjector;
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
import com.garrovia.doctor.presenter.home.ConsultationFormPresenter;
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
import com.garrovia.doctor.ui.home.ConsultationFormActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Activity subcomponents are non-static inner classes so they can
 * reach these provider fields through DaggerAppComponent.this instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The activity subcomponents read these fragment builder providers each time they assemble
     * their fragment injector map.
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
     * Used twice per ConsultationFormActivity injection: once for the presenter's constructor and
     * once for the activity's own DataManager field.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Holds no state of its own; every dependency is pulled from the enclosing component when
     * needed.
     */
    private final class ConsultationFormActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesConsultationFormActivityInjector.ConsultationFormActivitySubcomponent {

        /**
         * The builder is accepted but not read; its only job was to ensure a non-null activity was
         * seeded before this object exists.
         */
        private ConsultationFormActivitySubcomponentImpl(ConsultationFormActivitySubcomponentBuilder builder) {}

        // Fragment class -> subcomponent builder provider used by the activity's fragment injector
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity of 34 equals the number of put calls below. Add to both when a fragment
            // is registered. The raw Provider casts are needed because
            // Provider<SomeSubcomponent.Builder> is not assignable to
            // Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant
            // generics. The unchecked warning is suppressed for that. Keys are matched against the
            // fragment's exact class, so a fragment missing here cannot be injected by this
            // activity. The map is rebuilt on every call.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
                    .put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(MyPatientListFragment.class,
                    (Provider) DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
                    .put(SendMyPatientListFragment.class,
                    (Provider) DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionRecordListFragment.class,
                    (Provider) DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
                    .put(MyPrescriptionListFragment.class,
                    (Provider) DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(MyAgreementListFragment.class,
                    (Provider) DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionGroupListFragment.class,
                    (Provider) DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
                    .put(AgreementGroupListFragment.class,
                    (Provider) DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
                    .put(RecommendPrescriptionListFragment.class,
                    (Provider) DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionAgreementTemplateListFragment.class,
                    (Provider) DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionPosterFragment.class,
                    (Provider) DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(SendPrescriptionListFragment.class,
                    (Provider) DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationFormTitleLibraryListFragment.class,
                    (Provider) DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(CommonlyUsedPrescriptionImportListFragment.class,
                    (Provider) DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(AllPrescriptionImportListFragment.class,
                    (Provider) DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(HistoryPrescriptionImportListFragment.class,
                    (Provider) DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(InvitePatientFragment.class,
                    (Provider) DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
                    .put(DailySigninFragment.class,
                    (Provider) DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
                    .put(ClinicAppointmentRecordListFragment.class,
                    (Provider) DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationSummaryFragment.class,
                    (Provider) DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(ChatRecordFragment.class,
                    (Provider) DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
                    .put(PatientFragment.class, (Provider) DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(BookFragment.class, (Provider) DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(MyDynamicListFragment.class,
                    (Provider) DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
                    .put(ConsultFragment.class, (Provider) DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(ThankLetterFragment.class,
                    (Provider) DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
                    .put(PennantFragment.class, (Provider) DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
                    .put(MyIncomeMonthDetailListFragment.class,
                    (Provider) DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
                    .put(PatientEducationArticleListFragment.class,
                    (Provider) DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationImageVideoFragment.class,
                    (Provider) DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Creates a new dispatching injector on every call, so each injected activity owns a
         * separate one built from a fresh map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter is created for every injection. Presenters are never shared between
         * activity instances.
         */
        private ConsultationFormPresenter getConsultationFormPresenter() {
            return new ConsultationFormPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        /**
         * Entry point used by the activity injector. It delegates and discards the returned
         * instance.
         */
        @Override
        public void inject(ConsultationFormActivity activity) {
            injectConsultationFormActivity(activity);
        }

        /**
         * Sets the three BaseActivity fields in place on the given instance and returns that same
         * instance. The fragment injector comes first so fragments attached later can find it.
         */
        private ConsultationFormActivity injectConsultationFormActivity(ConsultationFormActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            // This presenter's DataManager comes from a separate get() call than the field set
            // below. They are the same object only if the provider hands out a single instance.
            BaseActivity_MembersInjector.injectMPresenter(instance, getConsultationFormPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance,
                    DaggerAppComponent.this.provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the activity that is about to be injected. build() refuses to run until
     * seedInstance has been called with a non-null value.
     */
    private final class ConsultationFormActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesConsultationFormActivityInjector.ConsultationFormActivitySubcomponent.Builder {
        private ConsultationFormActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesConsultationFormActivityInjector.ConsultationFormActivitySubcomponent build() {
            // Guards against build() being called before seedInstance, for example when the
            // activity injection step was skipped.
            if (seedInstance == null) {
                // The message uses the canonical class name, e.g.
                // "com.garrovia.doctor.ui.home.ConsultationFormActivity must be set".
                throw new IllegalStateException(ConsultationFormActivity.class.getCanonicalName() + " must be set");
            }
            return new ConsultationFormActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConsultationFormActivity activity) {
            // A null activity fails here with a NullPointerException instead of reaching build(),
            // so the null check in build() only catches a missing call.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Keeps no state and receives nothing from its builder.
     */
    private final class ConsultationFormSetActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesConsultationFormSetActivityInjector.ConsultationFormSetActivitySubcomponent {
        private ConsultationFormSetActivitySubcomponentImpl(ConsultationFormSetActivitySubcomponentBuilder builder) {}
    }
}
