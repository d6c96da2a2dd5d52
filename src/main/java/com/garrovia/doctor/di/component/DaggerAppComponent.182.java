package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesShowImageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector;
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
import com.garrovia.doctor.presenter.main.WebVeiwDataPresenter;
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
import com.garrovia.doctor.ui.main.WebViewDataActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app's injection graph. It keeps one provider per fragment subcomponent
 * builder plus the DataManager provider. The nested activity subcomponents reach these through
 * DaggerAppComponent.this, so they exist only within an instance of this class.
 */
public final class DaggerAppComponent implements AppComponent {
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
    private Provider<DataManager> provideDataManagerProvider;

    private final class ShowImageActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesShowImageActivityInjector.ShowImageActivitySubcomponent {
        private ShowImageActivitySubcomponentImpl(ShowImageActivitySubcomponentBuilder showImageActivitySubcomponentBuilder) {
        }
    }

    /**
     * Builder for the WebViewDataActivity subcomponent. The activity instance must be seeded
     * before build() is called.
     */
    private final class WebViewDataActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector.WebViewDataActivitySubcomponent.Builder {
        private WebViewDataActivity webViewDataActivity;

        @Override
        public AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector.WebViewDataActivitySubcomponent build() {
            // build() requires seedInstance to have been called first. Without it, this throws an
            // IllegalStateException whose message is the activity's canonical class name followed
            // by " must be set".
            if (this.webViewDataActivity != null) {
                return new WebViewDataActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(WebViewDataActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(WebViewDataActivity webViewDataActivity2) {
            // A null activity is rejected here at seeding time with a NullPointerException, so the
            // check in build() only fails when seedInstance was never called. Calling this again
            // replaces the activity seeded earlier.
            this.webViewDataActivity = Preconditions.checkNotNull(webViewDataActivity2);
        }
    }

    /**
     * Subcomponent that injects one WebViewDataActivity with its fragment dispatcher, its
     * presenter and the DataManager.
     */
    private final class WebViewDataActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector.WebViewDataActivitySubcomponent {

        private WebViewDataActivitySubcomponentImpl(WebViewDataActivitySubcomponentBuilder webViewDataActivitySubcomponentBuilder) {
        }

        // Fragment class -> subcomponent builder provider; the raw casts let the typed builders stand in for the factories
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity 34 matches the number of put calls below, one for each fragment class.
            // Keep the two in step when adding or removing an entry so the map is sized for its
            // final contents. A fragment class that is not a key here cannot be injected through
            // the dispatcher built from this map. Dagger's dispatcher rejects such a fragment with
            // an IllegalArgumentException when injection is attempted. Each value is read from the
            // enclosing component at call time, so the provider fields must already be assigned
            // when this runs.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, (Provider) DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, (Provider) DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, (Provider) DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, (Provider) DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, (Provider) DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, (Provider) DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, (Provider) DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, (Provider) DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, (Provider) DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, (Provider) DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, (Provider) DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, (Provider) DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, (Provider) DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, (Provider) DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, (Provider) DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, (Provider) DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, (Provider) DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, (Provider) DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, (Provider) DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, (Provider) DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, (Provider) DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, (Provider) DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, (Provider) DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, (Provider) DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, (Provider) DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, (Provider) DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, (Provider) DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, (Provider) DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Wraps the fragment map in a DispatchingAndroidInjector, so fragments hosted by this
         * activity can look up their own subcomponent by class.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new map and a new dispatcher are built on every call, so each injected
            // WebViewDataActivity gets its own dispatcher. The builder providers inside it are
            // shared across the whole component.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private WebVeiwDataPresenter getWebVeiwDataPresenter() {
            // A new presenter is built on each call. Only its DataManager comes from the
            // component, through the component's provider.
            return new WebVeiwDataPresenter((DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
        }

        @Override
        public void inject(WebViewDataActivity webViewDataActivity) {
            injectWebViewDataActivity(webViewDataActivity);
        }

        /**
         * Fields are written in this order: fragment dispatcher, presenter, then DataManager. The
         * same activity is returned so calls can be chained.
         */
        private WebViewDataActivity injectWebViewDataActivity(WebViewDataActivity webViewDataActivity) {
            BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(webViewDataActivity, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMPresenter(webViewDataActivity, getWebVeiwDataPresenter());
            // This is a separate get() call from the one made for the presenter. Whether the
            // activity and its presenter hold the same DataManager therefore depends on how
            // provideDataManagerProvider is scoped.
            BaseActivity_MembersInjector.injectMDataManager(webViewDataActivity, (DataManager) DaggerAppComponent.this.provideDataManagerProvider.get());
            return webViewDataActivity;
        }
    }

}
