package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInvitePatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector;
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
import com.garrovia.doctor.presenter.home.InvitePatientPresenter;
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
import com.garrovia.doctor.ui.home.InvitePatientScrollActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * App-wide component. Each activity subcomponent is an inner class that reads the providers below
 * through DaggerAppComponent.this, so those providers belong to this object and are shared by
 * every activity it injects.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * One provider of a fragment subcomponent builder per fragment type. Activity subcomponents
     * put these providers into their fragment-injector maps without calling them, so each one must
     * be assigned before any activity is injected, or a later fragment injection will call get()
     * on null.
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
     * Source of DataManager for presenters and activity fields. get() is called once for each use,
     * so whether two users share one instance depends on how this provider is bound.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Collects the activity before build(). seedInstance() must be called first.
     */
    private final class InvitePatientScrollActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector.InvitePatientScrollActivitySubcomponent.Builder {
        private InvitePatientScrollActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector.InvitePatientScrollActivitySubcomponent build() {
            // Catches a builder that never had seedInstance() called. Passing null to
            // seedInstance() already fails inside that method.
            if (seedInstance == null) {
                throw new IllegalStateException(InvitePatientScrollActivity.class.getCanonicalName() + " must be set");
            }
            return new InvitePatientScrollActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InvitePatientScrollActivity arg0) {
            // checkNotNull throws NullPointerException on null, so the field is either unset or
            // non-null.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class InvitePatientScrollActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector.InvitePatientScrollActivitySubcomponent {

        /**
         * Fragment class to provider of that fragment's injector factory. The key is the
         * fragment's class, so a fragment type without an entry here has no injector in this
         * activity. The 34 passed to newMapBuilder matches the 34 put calls below and only sizes
         * the map, so adding or removing an entry should keep it in step. Values stay as
         * providers, so a fragment subcomponent builder is created only when a fragment of that
         * class is actually injected. A new map is built on every call; nothing is cached between
         * injections.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(34)
                    .put(
                            HomeFragment.class,
                            DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(
                            MyPatientListFragment.class,
                            DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
                    .put(
                            SendMyPatientListFragment.class,
                            DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionRecordListFragment.class,
                            DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
                    .put(
                            MyPrescriptionListFragment.class,
                            DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            MyAgreementListFragment.class,
                            DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionGroupListFragment.class,
                            DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
                    .put(
                            AgreementGroupListFragment.class,
                            DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
                    .put(
                            RecommendPrescriptionListFragment.class,
                            DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionAgreementTemplateListFragment.class,
                            DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionPosterFragment.class,
                            DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(
                            SendPrescriptionListFragment.class,
                            DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationFormTitleLibraryListFragment.class,
                            DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(
                            CommonlyUsedPrescriptionImportListFragment.class,
                            DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(
                            AllPrescriptionImportListFragment.class,
                            DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(
                            HistoryPrescriptionImportListFragment.class,
                            DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(
                            InvitePatientFragment.class,
                            DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
                    .put(
                            DailySigninFragment.class,
                            DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
                    .put(
                            ClinicAppointmentRecordListFragment.class,
                            DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationSummaryFragment.class,
                            DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(ChatRecordFragment.class, DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
                    .put(PatientFragment.class, DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
                    .put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
                    .put(BookFragment.class, DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
                    .put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
                    .put(
                            MyDynamicListFragment.class,
                            DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
                    .put(ConsultFragment.class, DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
                    .put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
                    .put(
                            ThankLetterFragment.class,
                            DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
                    .put(PennantFragment.class, DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
                    .put(
                            MyIncomeMonthDetailListFragment.class,
                            DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
                    .put(
                            PatientEducationArticleListFragment.class,
                            DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationImageVideoFragment.class,
                            DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Wraps a freshly built map. The activity's fragments are injected through this object, so
         * it must cover every fragment type the activity hosts.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter is created each time the activity is injected. It gets its own
         * DataManager from the provider, separate from the get() call for the activity's own field
         * below.
         */
        private InvitePatientPresenter getInvitePatientPresenter() {
            return new InvitePatientPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        /**
         * Fills the base-activity fields on an activity that already exists; no new activity is
         * created. The order follows the field order. None of the three steps reads a field set by
         * another, so they do not depend on each other. The provider is called twice here, once
         * inside getInvitePatientPresenter() and once for mDataManager. The presenter and the
         * activity hold the same DataManager only if that provider returns a single instance.
         */
        private InvitePatientScrollActivity injectInvitePatientScrollActivity(
                InvitePatientScrollActivity instance) {
            // Set first so the activity has a fragment injector before any of its fragments ask
            // for one.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
            // The presenter is created here with its DataManager already passed in through its
            // constructor.
            BaseActivity_MembersInjector.injectMPresenter(instance, getInvitePatientPresenter());
            BaseActivity_MembersInjector.injectMDataManager(
            instance, DaggerAppComponent.this.provideDataManagerProvider.get());
            return instance;
        }

        /**
         * The builder is ignored. The seed instance only serves the check in build(), and the
         * activity that gets filled is the one passed to inject().
         */
        private InvitePatientScrollActivitySubcomponentImpl(InvitePatientScrollActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects the given activity, not the seed instance held by the builder. The two may
         * differ if the caller passes a different object.
         */
        @Override
        public void inject(InvitePatientScrollActivity arg0) {
            injectInvitePatientScrollActivity(arg0);
        }
    }

    /**
     * Subcomponent for the other invite-patient activity. Like the scroll variant, its constructor
     * takes the builder and keeps nothing from it.
     */
    private final class InvitePatientActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesInvitePatientActivityInjector.InvitePatientActivitySubcomponent {
        /**
         * The builder argument is accepted and not stored. This implementation keeps no state.
         */
        private InvitePatientActivitySubcomponentImpl(InvitePatientActivitySubcomponentBuilder builder) {
        }
    }
}
