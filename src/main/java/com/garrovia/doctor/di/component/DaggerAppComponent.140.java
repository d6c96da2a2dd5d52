package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleLibraryActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector;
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
import com.garrovia.doctor.presenter.home.SelectPharmacyPresenter;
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
import com.garrovia.doctor.ui.home.SelectPharmacyActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its provider fields are shared by every inner subcomponent, and each inner class
 * is non-static, so it reads the current value of these fields each time it builds something.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Every activity injection and every presenter built below calls get() on this provider. It
     * must be assigned before the first inject call, or get() fails with a NullPointerException.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * One builder provider per fragment type. The fragment injector map pairs each with its
     * fragment class, so this provider must be assigned before any activity asks that injector for
     * a fragment.
     */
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
    private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
            .ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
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
    private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
            chatRecordFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
            patientFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
            bookFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
            myDynamicListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
            consultFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
            myFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject
            .MyIncomeMonthDetailListFragmentSubcomponent.Builder>
            myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject
            .PatientEducationArticleListFragmentSubcomponent.Builder>
            patientEducationArticleListFragmentSubcomponentBuilderProvider;
    private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
            consultationImageVideoFragmentSubcomponentBuilderProvider;

    /**
     * Per-activity subcomponent. It keeps no state from its builder, and every getter builds new
     * objects on each call.
     */
    private final class SelectPharmacyActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector
            .SelectPharmacyActivitySubcomponent {
        private SelectPharmacyActivitySubcomponentImpl(SelectPharmacyActivitySubcomponentBuilder builder) {
        }


        /**
         * A new presenter is created on each call. Whether it shares a DataManager with the
         * activity depends on how that provider is scoped.
         */
        private SelectPharmacyPresenter getSelectPharmacyPresenter() {
            return new SelectPharmacyPresenter(provideDataManagerProvider.get());
        }

        /**
         * A new dispatching injector is built for each activity injection. The map it wraps holds
         * providers, not factories, so no fragment subcomponent is built until a fragment of that
         * class is injected.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The fragment class is the key. The dispatching injector looks up a fragment by its
         * concrete runtime class, so a subclass of a listed fragment is not covered and needs its
         * own entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The 34 is only a size hint. It matches the 34 entries below, so the map does not
            // grow while it is filled. Adding or removing an entry without changing it still
            // works, at a small resizing cost.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                            34).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
                    .put(MyPatientListFragment.class, myPatientListFragmentSubcomponentBuilderProvider)
                    .put(
                            SendMyPatientListFragment.class,
                            sendMyPatientListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionRecordListFragment.class,
                            prescriptionRecordListFragmentSubcomponentBuilderProvider)
                    .put(
                            MyPrescriptionListFragment.class,
                            myPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            MyAgreementListFragment.class,
                            myAgreementListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionGroupListFragment.class,
                            prescriptionGroupListFragmentSubcomponentBuilderProvider)
                    .put(
                            AgreementGroupListFragment.class,
                            agreementGroupListFragmentSubcomponentBuilderProvider)
                    .put(
                            RecommendPrescriptionListFragment.class,
                            recommendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionAgreementTemplateListFragment.class,
                            prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
                    .put(
                            PrescriptionPosterFragment.class,
                            prescriptionPosterFragmentSubcomponentBuilderProvider)
                    .put(
                            SendPrescriptionListFragment.class,
                            sendPrescriptionListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationFormTitleLibraryListFragment
                                    .class,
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
                    .put(
                            InvitePatientFragment.class,
                            invitePatientFragmentSubcomponentBuilderProvider)
                    .put(
                            DailySigninFragment.class,
                            dailySigninFragmentSubcomponentBuilderProvider)
                    .put(
                            ClinicAppointmentRecordListFragment.class,
                            clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationSummaryFragment.class,
                            consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(
                            ChatRecordFragment.class,
                            chatRecordFragmentSubcomponentBuilderProvider)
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
         * This is the entry point used by the activity injector. The instance returned by the
         * helper is dropped, because injection only sets fields on the passed activity.
         */
        @Override
        public void inject(SelectPharmacyActivity arg0) {
            injectSelectPharmacyActivity(arg0);
        }

        /**
         * This only assigns fields. No step calls back into the activity, so the three assignments
         * do not depend on one another's order. Each call gets a new fragment injector and a new
         * presenter.
         */
        private SelectPharmacyActivity injectSelectPharmacyActivity(
                SelectPharmacyActivity instance) {
            // The activity later uses this to inject its fragments. Only fragment classes listed
            // in the map above can be injected through it.
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getSelectPharmacyPresenter());
            // This is a separate get() from the one inside the presenter. The two references are
            // the same object only if the provider returns a shared instance.
            BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for one activity injection. The activity must be supplied through seedInstance
     * before build, and build rejects a builder that never received one.
     */
    private final class SelectPharmacyActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector
            .SelectPharmacyActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance is called. build checks this field, and the subcomponent
         * does not read it.
         */
        private SelectPharmacyActivity seedInstance;

        /**
         * A null activity fails here with a NullPointerException from checkNotNull. It never
         * reaches build.
         */
        @Override
        public void seedInstance(SelectPharmacyActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        /**
         * This only checks that seedInstance was called and then creates a new subcomponent.
         * Calling build twice gives two independent subcomponents.
         */
        @Override
        public AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector
        .SelectPharmacyActivitySubcomponent build() {
            // Reached only when seedInstance was never called. An explicit null would already have
            // failed in seedInstance.
            if (seedInstance == null) {
                // The message names the activity by its canonical class name, so the error says
                // which seed was left out.
                throw new IllegalStateException(SelectPharmacyActivity.class.getCanonicalName() + " must be set");
            }
            return new SelectPharmacyActivitySubcomponentImpl(this);
        }
    }

    /**
     * Subcomponent for the title library activity. As shown, it declares no injection methods of
     * its own, and the builder it is given is not kept.
     */
    private final class ConsultationFormTitleLibraryActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesConsultationFormTitleLibraryActivityInjector
            .ConsultationFormTitleLibraryActivitySubcomponent {
        /**
         * The builder argument is accepted but not stored, so nothing from it is available after
         * construction.
         */
        private ConsultationFormTitleLibraryActivitySubcomponentImpl(
                ConsultationFormTitleLibraryActivitySubcomponentBuilder builder) {
        }
    }
}
