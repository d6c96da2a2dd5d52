package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWebViewActivityInjector;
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
import com.garrovia.doctor.presenter.main.WebViewPresenter;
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
import com.garrovia.doctor.ui.main.WebViewActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It holds the providers that activity and fragment subcomponents
 * draw from, and it creates a subcomponent per activity through the matching builder.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Shared by every subcomponent in this class. Both the presenters and the BaseActivity
   * DataManager field are filled from it.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each builder provider hands out a builder for one fragment's subcomponent. These providers are
   * the values of the fragment map, keyed by the fragment class, and that map is how a fragment
   * finds its own injector.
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

  private final class WebViewActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesWebViewActivityInjector.WebViewActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The seeded activity is not stored,
     * because the injection methods receive the instance directly.
     */
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {

    }

    /**
     * Wraps the fragment map in the injector that BaseActivity uses to route injection to each
     * fragment's own subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new dispatching injector and a new map on every call, so each WebViewActivity
      // that is injected gets its own injector rather than sharing one.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Declared with Provider values instead of builders, so a subcomponent is only created when a
     * fragment of that class is actually injected, not when the map is built.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each fragment class to the provider of its subcomponent builder.
      // DispatchingAndroidInjector looks a fragment up by its concrete class, so a fragment class
      // left out of this map cannot be injected through this activity, and a subclass does not
      // match its parent's entry. The 34 passed to newMapBuilder is the expected size and matches
      // the 34 entries listed; keep it in step when adding or removing a fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    private WebViewPresenter getWebViewPresenter() {
      // A new presenter is created for each injection, so no presenter is shared between two
      // WebViewActivity instances. Its DataManager comes from the component-wide provider.
      return new WebViewPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(WebViewActivity activity) {
      // The instance returned by injectWebViewActivity is dropped here, since the interface method
      // returns void.
      injectWebViewActivity(activity);
    }

    /**
     * Sets the three BaseActivity members in a fixed order: the fragment injector, then the
     * presenter, then the DataManager. Each value is produced fresh at this call and is not cached
     * by the subcomponent.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // The activity's fragments are injected through this field, so it has to be set by inject()
      // before any fragment asks the activity for its injector.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getWebViewPresenter());
      // This is a second get() on the same provider the presenter used. Whether the presenter and
      // the activity hold the same DataManager depends on how that provider is scoped, not on
      // anything here.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity to inject before the subcomponent is created. One builder is meant to
   * produce one subcomponent for one activity.
   */
  private final class WebViewActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesWebViewActivityInjector.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesWebViewActivityInjector.WebViewActivitySubcomponent build() {
      // build() fails unless seedInstance() was called first. Because seedInstance() rejects null,
      // a successful build always has a non-null activity behind it.
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      // Throws on a null activity. Calling it again replaces the earlier instance, and only the
      // last one is checked by build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WebViewDataActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector.WebViewDataActivitySubcomponent {
    private WebViewDataActivitySubcomponentImpl(WebViewDataActivitySubcomponentBuilder builder) {

    }
  }
}
