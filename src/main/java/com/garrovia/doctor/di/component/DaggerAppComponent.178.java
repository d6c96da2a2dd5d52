package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddPatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectPatientActivityInjector;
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
import com.garrovia.doctor.presenter.home.AddPatientPresenter;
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
import com.garrovia.doctor.ui.home.AddPatientActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per fragment subcomponent builder plus the DataManager
 * provider. The activity subcomponents below are inner classes, so they read these fields directly
 * instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each builder provider here becomes a value in the fragment map, keyed by fragment class. The
     * fields are not final and are read every time that map is built, so each must be assigned
     * before the first activity injection.
     */
    private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
            agreementGroupListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
            allPrescriptionImportListFragmentSubcomponentBuilderProvider;

    private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
            bookFragmentSubcomponentBuilderProvider;

    /**
     * The key for this builder is ChatRecordFragment, even though its module type is named after
     * HistoryChatRecord. The map lookup uses the fragment class, not the module name.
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
     * Registered under HomeFragment, although the contributing module is named OptimizeHome.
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
     * One DataManager provider serves every subcomponent. Both the presenter and the activity
     * field take their DataManager from it.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Injector for AddPatientActivity. It owns no state of its own and takes everything from the
     * enclosing component's providers.
     */
    private final class AddPatientActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesAddPatientActivityInjector.AddPatientActivitySubcomponent {
        private AddPatientActivitySubcomponentImpl(AddPatientActivitySubcomponentBuilder builder) {}

        /**
         * Builds a new map on every call, so each injection gets its own map. The values are
         * providers of builders, so no fragment subcomponent is created until a fragment is
         * actually injected.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The size hint of 34 matches the 34 put calls below; keep the two in step when adding
            // or removing a fragment. Lookup is by exact fragment class. A fragment shown inside
            // this activity whose class is not a key here has no factory to inject it through this
            // activity's injector, and a subclass does not match its parent's entry.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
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
                    .put(
                            PrescriptionAgreementTemplateListFragment.class,
                            prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(PrescriptionPosterFragment.class, prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(SendPrescriptionListFragment.class, sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationFormTitleLibraryListFragment.class,
                            consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(
                            CommonlyUsedPrescriptionImportListFragment.class,
                            commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(
                            AllPrescriptionImportListFragment.class,
                            allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(
                            HistoryPrescriptionImportListFragment.class,
                            historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(InvitePatientFragment.class, invitePatientFragmentSubcomponentBuilderProvider)
                    .put(DailySigninFragment.class, dailySigninFragmentSubcomponentBuilderProvider)
                    .put(
                            ClinicAppointmentRecordListFragment.class,
                            clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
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
                    .put(
                            MyIncomeMonthDetailListFragment.class,
                            myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
                    .put(
                            PatientEducationArticleListFragment.class,
                            patientEducationArticleListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationImageVideoFragment.class,
                            consultationImageVideoFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A fresh dispatching injector is made per activity injection and wraps the map built just
         * above. Fragments hosted by this activity resolve their injectors through it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Creates a new presenter for each injection; presenters are never shared between activity
         * instances.
         */
        private AddPatientPresenter getAddPatientPresenter() {
            return new AddPatientPresenter(provideDataManagerProvider.get());
        }

        @Override
        public void inject(AddPatientActivity arg0) {
            injectAddPatientActivity(arg0);
        }

        /**
         * Order matters: the fragment injector is set first, so it is already in place when the
         * presenter and DataManager are set. The presenter and the mDataManager field each call
         * get() separately. They hold the same DataManager only if that provider returns the same
         * instance each time.
         */
        private AddPatientActivity injectAddPatientActivity(AddPatientActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getAddPatientPresenter());
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            // The instance is returned for chaining; inject() ignores it.
            return instance;
        }
    }

    /**
     * Builder for the AddPatientActivity subcomponent. seedInstance must be called with a non-null
     * activity before build().
     */
    private final class AddPatientActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesAddPatientActivityInjector
                    .AddPatientActivitySubcomponent.Builder {
        private AddPatientActivity seedInstance;

        @Override
        public AbstractAllActivityModule_ContributesAddPatientActivityInjector.AddPatientActivitySubcomponent build() {
            // Catches a builder whose seedInstance was never called. A null argument cannot get
            // this far because seedInstance already rejects it.
            if (seedInstance == null) {
                // The message names the activity class, for example
                // "com.garrovia.doctor.ui.home.AddPatientActivity must be set".
                throw new IllegalStateException(AddPatientActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPatientActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPatientActivity arg0) {
            // checkNotNull throws NullPointerException on null, so after this call seedInstance is
            // either unset or non-null.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class SelectPatientActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesSelectPatientActivityInjector
                    .SelectPatientActivitySubcomponent {
        private SelectPatientActivitySubcomponentImpl(SelectPatientActivitySubcomponentBuilder builder) {}
    }

}
