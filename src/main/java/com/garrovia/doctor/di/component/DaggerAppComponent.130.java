package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector;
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
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionPresenter;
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
import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per fragment subcomponent builder; the activity
 * subcomponent below turns them into the class-to-factory map that lets fragments be injected.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
            agreementGroupListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
            allPrescriptionImportListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
            bookFragmentSubcomponentBuilderProvider;

    /**
     * ChatRecordFragment is contributed by the HistoryChatRecord module. Fragment lookup goes by
     * the fragment class, not by the module name.
     */
    private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
            chatRecordFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>
            clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
            commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
            consultFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
            consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
            consultationImageVideoFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
            consultationSummaryFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
            dailySigninFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
            historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

    /**
     * HomeFragment is contributed by the OptimizeHome module. The map entry is keyed by
     * HomeFragment.class, so renaming the module does not change lookup.
     */
    private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
            invitePatientFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
            myAgreementListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
            myDynamicListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
            myFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
            myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
            myPatientListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
            myPrescriptionListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
            patientEducationArticleListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
            patientFragmentSubcomponentBuilderProvider;

    /**
     * This is shared by every presenter and activity injected here. Each injection calls get() on
     * it rather than holding a single instance.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Subcomponent for a single CommonlyUsedPrescriptionActivity. It owns no state of its own and
     * reads every dependency through the enclosing DaggerAppComponent.
     */
    private final class CommonlyUsedPrescriptionActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector
                    .CommonlyUsedPrescriptionActivitySubcomponent {

        /**
         * The builder is accepted but not read. Its seed instance is only used for the null check
         * in build().
         */
        private CommonlyUsedPrescriptionActivitySubcomponentImpl(
            CommonlyUsedPrescriptionActivitySubcomponentBuilder builder) {}

        // Raw casts: each subcomponent builder provider is stored under its AndroidInjector.Factory key type.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity of 34 matches the 34 put calls below. Adding or removing a fragment
            // means changing both the entry and this number. A new map is built on every call, so
            // every injected activity gets its own map instance.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
                    .put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(MyPatientListFragment.class, (Provider) DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
                    .put(SendMyPatientListFragment.class, (Provider) DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionRecordListFragment.class, (Provider) DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
                    .put(MyPrescriptionListFragment.class, (Provider) DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(MyAgreementListFragment.class, (Provider) DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionGroupListFragment.class, (Provider) DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
                    .put(AgreementGroupListFragment.class, (Provider) DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
                    .put(RecommendPrescriptionListFragment.class, (Provider) DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionAgreementTemplateListFragment.class, (Provider) DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionPosterFragment.class, (Provider) DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(SendPrescriptionListFragment.class, (Provider) DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationFormTitleLibraryListFragment.class, (Provider) DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(AllPrescriptionImportListFragment.class, (Provider) DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(HistoryPrescriptionImportListFragment.class, (Provider) DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(InvitePatientFragment.class, (Provider) DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
                    .put(DailySigninFragment.class, (Provider) DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
                    .put(ClinicAppointmentRecordListFragment.class, (Provider) DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationSummaryFragment.class, (Provider) DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(ChatRecordFragment.class, (Provider) DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
                    .put(PatientFragment.class, (Provider) DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(BookFragment.class, (Provider) DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(MyDynamicListFragment.class, (Provider) DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
                    .put(ConsultFragment.class, (Provider) DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(ThankLetterFragment.class, (Provider) DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
                    .put(PennantFragment.class, (Provider) DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
                    .put(MyIncomeMonthDetailListFragment.class, (Provider) DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
                    .put(PatientEducationArticleListFragment.class, (Provider) DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
                    .put(ConsultationImageVideoFragment.class, (Provider) DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * The activity uses this injector to inject its fragments, looking each one up by its
         * exact class in the map above. A fragment class with no entry gets no factory, so that
         * fragment cannot be injected through this activity.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Every call creates a new presenter, so each injected activity receives its own
         * presenter.
         */
        private CommonlyUsedPrescriptionPresenter getCommonlyUsedPrescriptionPresenter() {
            return new CommonlyUsedPrescriptionPresenter(
                DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        /**
         * Public entry point for injecting the activity. It delegates so that the member-injection
         * steps stay in one place.
         */
        @Override
        public void inject(CommonlyUsedPrescriptionActivity arg0) {
            injectCommonlyUsedPrescriptionActivity(arg0);
        }

        /**
         * This returns the same instance it was given, with its members filled in.
         */
        private CommonlyUsedPrescriptionActivity injectCommonlyUsedPrescriptionActivity(CommonlyUsedPrescriptionActivity instance) {
            // Each of the three fields is filled independently. All of them are set before inject
            // returns, so the activity must not read them before that call.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getCommonlyUsedPrescriptionPresenter());
            // provideDataManagerProvider.get() is called once for the presenter and again here.
            // Whether both calls return the same object depends on that provider's scope, not on
            // this method.
            BaseActivity_MembersInjector.injectMDataManager(
                instance, DaggerAppComponent.this.provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the activity instance before the subcomponent is created. build() refuses to run
     * until seedInstance has been called.
     */
    private final class CommonlyUsedPrescriptionActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector.CommonlyUsedPrescriptionActivitySubcomponent.Builder {
        private CommonlyUsedPrescriptionActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector.CommonlyUsedPrescriptionActivitySubcomponent build() {
            // This guard makes seedInstance mandatory. The exception message names the activity
            // class through its canonical name.
            if (seedInstance == null) {
                throw new IllegalStateException(CommonlyUsedPrescriptionActivity.class.getCanonicalName() + " must be set");
            }
            return new CommonlyUsedPrescriptionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommonlyUsedPrescriptionActivity arg0) {
            // A null argument is rejected here, so seedInstance never holds null once this has
            // run. Calling this again replaces the earlier instance.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Subcomponent for AgreementImportSearchListActivity. Like the other subcomponent, it ignores
     * the builder it is constructed with.
     */
    private final class AgreementImportSearchListActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector
                    .AgreementImportSearchListActivitySubcomponent {
        private AgreementImportSearchListActivitySubcomponentImpl(
            AgreementImportSearchListActivitySubcomponentBuilder builder) {}
    }
}
