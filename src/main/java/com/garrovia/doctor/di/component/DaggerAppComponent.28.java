package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPointDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPointExchangeActivityInjector;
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
import com.garrovia.doctor.presenter.my.PointExchangePresenter;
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
import com.garrovia.doctor.ui.my.PointExchangeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This component holds one provider per contributed fragment subcomponent builder, plus the
 * DataManager provider. Inner subcomponents reach these fields directly, so they must be assigned
 * before any subcomponent is injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each provider below yields a builder that doubles as the AndroidInjector factory for one
     * fragment class in the fragment map.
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
     * Read on every presenter creation and every activity injection. Each get call may or may not
     * return the same instance, depending on its binding.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Like the PointExchangeActivity subcomponent, this keeps no state of its own and is only
     * built through its builder.
     */
    private final class PointDetailActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesPointDetailActivityInjector.PointDetailActivitySubcomponent {
        private PointDetailActivitySubcomponentImpl(PointDetailActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * The builder for the PointExchangeActivity subcomponent. seedInstance must be called exactly
     * once with the activity before build. A second call simply replaces the stored activity.
     */
    private final class PointExchangeActivitySubcomponentBuilder
            extends AbstractAllActivityModule_ContributesPointExchangeActivityInjector.PointExchangeActivitySubcomponent.Builder {
        private PointExchangeActivity seedInstance;

        @Override
        public void seedInstance(PointExchangeActivity activity) {
            // A null activity fails here with a NullPointerException. Without this check, it would
            // reach build and trip the "must be set" check there instead.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public AbstractAllActivityModule_ContributesPointExchangeActivityInjector.PointExchangeActivitySubcomponent build() {
            // build refuses to run until seedInstance has been given a non-null activity. The
            // message names the activity class by its canonical name, so a missing seed is easy to
            // trace.
            if (seedInstance == null) {
                throw new IllegalStateException(PointExchangeActivity.class.getCanonicalName() + " must be set");
            }
            return new PointExchangeActivitySubcomponentImpl(this);
        }
    }

    /**
     * This subcomponent keeps no state of its own. Every binding it supplies is read through the
     * enclosing DaggerAppComponent's provider fields, which this non-static inner class can reach.
     * That is why it cannot be moved out as a static nested class without passing those providers
     * in.
     */
    private final class PointExchangeActivitySubcomponentImpl
            implements AbstractAllActivityModule_ContributesPointExchangeActivityInjector.PointExchangeActivitySubcomponent {
        /**
         * Nothing is copied from the builder; the builder is taken only so that construction goes
         * through build and its seed check.
         */
        private PointExchangeActivitySubcomponentImpl(PointExchangeActivitySubcomponentBuilder builder) {
        }

        /**
         * This maps each Fragment class to the provider of the builder that injects it. The
         * insertion order has no effect on lookup.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Capacity 34 matches the number of put calls below. Add or remove an entry and this
            // number should move with it, so the backing map is sized for the final count. Each
            // Fragment class must appear only once as a key, because the injector picks the
            // factory by the fragment's exact runtime class.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(34)
                    .put(
                            HomeFragment.class,
                            (Provider) homeFragmentSubcomponentBuilderProvider)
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
                    .put(
                            ConsultationFormTitleLibraryListFragment.class,
                            (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
                    .put(
                            CommonlyUsedPrescriptionImportListFragment.class,
                            (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(
                            AllPrescriptionImportListFragment.class,
                            (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(
                            HistoryPrescriptionImportListFragment.class,
                            (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
                    .put(
                            InvitePatientFragment.class,
                            (Provider) invitePatientFragmentSubcomponentBuilderProvider)
                    .put(
                            DailySigninFragment.class,
                            (Provider) dailySigninFragmentSubcomponentBuilderProvider)
                    .put(
                            ClinicAppointmentRecordListFragment.class,
                            (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                    .put(
                            ConsultationSummaryFragment.class,
                            (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
                    .put(
                            ChatRecordFragment.class,
                            (Provider) chatRecordFragmentSubcomponentBuilderProvider)
                    .put(
                            PatientFragment.class,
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
         * A fresh map and a fresh dispatching injector are built on every call. Only the providers
         * in the enclosing component are shared. A fragment whose class is not a key in the map
         * cannot be injected through this injector, and dagger.android's inject throws for it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new presenter is built for each injection and is not cached here. Injecting the same
         * activity twice replaces its presenter with a second instance.
         */
        private PointExchangePresenter getPointExchangePresenter() {
            return new PointExchangePresenter(provideDataManagerProvider.get());
        }

        /**
         * This is the entry point the activity's injector calls. It fills the fragment injector,
         * presenter and DataManager fields declared on the base activity.
         */
        @Override
        public void inject(PointExchangeActivity activity) {
            injectPointExchangeActivity(activity);
        }

        /**
         * The fragment injector is set before the presenter and the DataManager. Once this method
         * returns, all three fields are filled. Nothing should read them before inject has run.
         * The instance is returned only so calls can be chained; inject discards it.
         */
        private PointExchangeActivity injectPointExchangeActivity(PointExchangeActivity instance) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(instance, getPointExchangePresenter());
            // This is a separate get call from the one inside getPointExchangePresenter. Whether
            // the presenter and the activity hold the same DataManager depends on how
            // provideDataManagerProvider is scoped.
            BaseActivity_MembersInjector.injectMDataManager(
                    instance, provideDataManagerProvider.get());
            return instance;
        }
    }
}
