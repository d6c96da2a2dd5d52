package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector;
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
import com.garrovia.doctor.presenter.consult.PatientDescriptionPresenter;
import com.garrovia.doctor.ui.consult.PatientDescriptionActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector. The subcomponent classes are inner (non-static) classes, so they read the
 * provider fields below directly rather than receiving them through their builders.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The presenter and the activity each call get() on this provider separately. They share one
     * DataManager only if this provider returns the same instance on every call.
     */
    private Provider<DataManager> provideDataManagerProvider;
    /**
     * One builder provider per fragment type. Each one is a value in the fragment map built in
     * getMapOfClassOfAndProviderOfFactoryOf, keyed by the fragment class.
     */
    private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
            agreementGroupListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
            allPrescriptionImportListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>
            clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
            commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
            consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
            dailySigninFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
            historyPrescriptionImportListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
            invitePatientFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
            myAgreementListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
            myPatientListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
            myPrescriptionListFragmentSubcomponentBuilderProvider;
    /**
     * Provides the builder for ChatRecordFragment even though the module is named for
     * HistoryChatRecord. The map key is the fragment class, so the class name must be kept, not
     * the module name.
     */
    private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
            .ChatRecordFragmentSubcomponent.Builder>
            chatRecordFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
            consultationSummaryFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
            consultFragmentSubcomponentBuilderProvider;
    /**
     * Keyed under HomeFragment in the fragment map, although the module is named OptimizeHome.
     */
    private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
            myFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
            patientFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
            bookFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
            myDynamicListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
            myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
            patientEducationArticleListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
            consultationImageVideoFragmentSubcomponentBuilderProvider;

    /**
     * Collects the activity being injected. build() refuses to run until seedInstance has been
     * called with a non-null activity.
     */
    private final class PatientDescriptionActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector
                    .PatientDescriptionActivitySubcomponent.Builder {
        private PatientDescriptionActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector
                        .PatientDescriptionActivitySubcomponent
                build() {
            // A builder whose seedInstance was never called fails here with IllegalStateException
            // rather than producing a subcomponent.
            if (seedInstance == null) {
                // The message uses the canonical class name, so it names the exact type that was
                // not supplied.
                throw new IllegalStateException(
                        PatientDescriptionActivity.class.getCanonicalName() + " must be set");
            }
            // The builder is passed in, but the subcomponent keeps nothing from it. The seed only
            // gates build() and is not read afterwards.
            return new PatientDescriptionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PatientDescriptionActivity instance) {
            // A null activity is rejected at once with NullPointerException. It is never stored,
            // so build() cannot see a null seed through this path.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects PatientDescriptionActivity. It takes its DataManager and fragment builders from the
     * enclosing component's providers.
     */
    private final class PatientDescriptionActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector
                    .PatientDescriptionActivitySubcomponent {
        private PatientDescriptionActivitySubcomponentImpl(
                PatientDescriptionActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PatientDescriptionActivity activity) {
            // The activity is injected in place. The returned instance is the same object and is
            // not needed here.
            injectPatientDescriptionActivity(activity);
        }

        /**
         * Builds a new dispatcher and a new map on every call. Each injected activity therefore
         * gets its own fragment injector, and nothing is cached between activities.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Maps each fragment class to the provider of its injector builder. A fragment class
         * missing from this map cannot be injected through the activity's dispatcher, and the
         * lookup fails for it.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // 34 is the expected entry count and matches the 34 put calls below. When a fragment
            // is added or removed, update this number along with the put call, or the size hint
            // stops matching.
            return MapBuilder
                    .<Class<? extends Fragment>,
                            Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(34)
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
         * A new presenter is created for each injected activity; presenters are never shared
         * between activities.
         */
        private PatientDescriptionPresenter getPatientDescriptionPresenter() {
            // The DataManager is fetched at construction, so the presenter holds whatever the
            // provider returned at the moment of injection.
            return new PatientDescriptionPresenter(provideDataManagerProvider.get());
        }

        /**
         * Fills the activity's base-class fields: the fragment dispatcher, the presenter and the
         * DataManager. All three are set before the activity is returned.
         */
        private PatientDescriptionActivity injectPatientDescriptionActivity(
                PatientDescriptionActivity instance) {
            // Gives the activity its fragment injector, built from the map above. Fragments hosted
            // by this activity are injected through it.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getPatientDescriptionPresenter());
            // This is a second get() call, separate from the one that fed the presenter.
            BaseActivity_MembersInjector.injectMDataManager(
                    instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for DeleteGroupLabelActivity. Like the PatientDescription subcomponent, it
     * reads shared bindings from the enclosing component.
     */
    private final class DeleteGroupLabelActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector
                    .DeleteGroupLabelActivitySubcomponent {
        /**
         * The builder argument is accepted but not stored.
         */
        private DeleteGroupLabelActivitySubcomponentImpl(
                DeleteGroupLabelActivitySubcomponentBuilder builder) {}
    }
}
